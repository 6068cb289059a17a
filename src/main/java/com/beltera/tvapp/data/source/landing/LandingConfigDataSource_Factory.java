/*
 * Builds LandingConfigDataSource objects for Dagger, each around an OkHttpClient pulled from the
 * stored provider when get() runs.
 */
package com.beltera.tvapp.data.source.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LandingConfigDataSource_Factory implements Factory<LandingConfigDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public LandingConfigDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LandingConfigDataSource get() {
    // Nothing is cached: every call makes a new data source. The client is looked up at call time,
    // not when the factory is constructed.
    return newInstance(clientProvider.get());
  }

  public static LandingConfigDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new LandingConfigDataSource_Factory(clientProvider);
  }

  public static LandingConfigDataSource newInstance(OkHttpClient client) {
    return new LandingConfigDataSource(client);
  }
}
