/*
 * Builds RailsRemoteDataSource objects for Dagger from two providers: an OkHttpClient and a Gson
 * converter factory. The factory keeps only the providers. get() pulls one value from each and
 * passes them to newInstance(), which calls the constructor, so each call returns a new data
 * source.
 */
package com.beltera.tvapp.data.source.rails;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RailsRemoteDataSource_Factory implements Factory<RailsRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RailsRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public RailsRemoteDataSource get() {
    // The client is fetched before the converter factory. A null provider stops the call with
    // NullPointerException.
    return newInstance(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RailsRemoteDataSource_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RailsRemoteDataSource_Factory(clientProvider, gsonConverterFactoryProvider);
  }

  public static RailsRemoteDataSource newInstance(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    return new RailsRemoteDataSource(client, gsonConverterFactory);
  }
}
