/*
 * Creates TileRemoteDataSource objects from two Providers, one for an OkHttpClient and one for a
 * Retrofit Gson converter factory. The factory stores only the Providers; get resolves both on
 * each call and passes them to newInstance, which calls the constructor directly.
 */
package com.beltera.tvapp.data.source.tile;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class TileRemoteDataSource_Factory implements Factory<TileRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public TileRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public TileRemoteDataSource get() {
    // The client is fetched before the converter factory and passed first, matching the parameter
    // order of newInstance and the constructor; the three must change together.
    return newInstance(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static TileRemoteDataSource_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new TileRemoteDataSource_Factory(clientProvider, gsonConverterFactoryProvider);
  }

  public static TileRemoteDataSource newInstance(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    return new TileRemoteDataSource(client, gsonConverterFactory);
  }
}
