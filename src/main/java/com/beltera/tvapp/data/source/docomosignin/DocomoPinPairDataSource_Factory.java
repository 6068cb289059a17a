/*
 * Produces the pin-pair data source. Each get() takes an OkHttpClient from the stored provider and
 * hands it to the data source constructor through newInstance.
 */
package com.beltera.tvapp.data.source.docomosignin;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DocomoPinPairDataSource_Factory implements Factory<DocomoPinPairDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public DocomoPinPairDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DocomoPinPairDataSource get() {
    // The HTTP client comes entirely from the provider. Any client settings are decided where that
    // provider is configured, not in this factory.
    return newInstance(clientProvider.get());
  }

  public static DocomoPinPairDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new DocomoPinPairDataSource_Factory(clientProvider);
  }

  public static DocomoPinPairDataSource newInstance(OkHttpClient client) {
    return new DocomoPinPairDataSource(client);
  }
}
