/*
 * Builds EPGRemoteDataSource objects for Dagger from an OkHttpClient provider and a
 * GsonConverterFactory provider. Construction just stores both providers. get() resolves them at
 * call time and passes the values to newInstance(), so the data source receives whatever the
 * providers return at that moment.
 */
package com.beltera.tvapp.data.source.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EPGRemoteDataSource_Factory implements Factory<EPGRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EPGRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public EPGRemoteDataSource get() {
    // No caching happens here: two get() calls give two distinct data sources, even if the
    // providers return the same client.
    return newInstance(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EPGRemoteDataSource_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EPGRemoteDataSource_Factory(clientProvider, gsonConverterFactoryProvider);
  }

  public static EPGRemoteDataSource newInstance(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    return new EPGRemoteDataSource(client, gsonConverterFactory);
  }
}
