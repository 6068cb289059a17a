/*
 * Builds SingleRailRemoteDataSource objects for Dagger. It stores providers for an OkHttpClient
 * and a GsonConverterFactory. create() and the constructor only keep them; the lookup happens in
 * get(), which hands both values to newInstance().
 */
package com.beltera.tvapp.data.source.rails;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class SingleRailRemoteDataSource_Factory implements Factory<SingleRailRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public SingleRailRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public SingleRailRemoteDataSource get() {
    // Java evaluates arguments left to right, so the client provider is queried first. Each call
    // produces a separate data source.
    return newInstance(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static SingleRailRemoteDataSource_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new SingleRailRemoteDataSource_Factory(clientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static SingleRailRemoteDataSource newInstance(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    return new SingleRailRemoteDataSource(client, gsonConverterFactory);
  }
}
