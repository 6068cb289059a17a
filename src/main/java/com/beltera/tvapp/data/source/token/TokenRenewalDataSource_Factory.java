/*
 * Produces TokenRenewalDataSource objects that each take an OkHttpClient. The factory asks its
 * stored Provider for a client every time get runs, and that client goes straight to the
 * constructor through newInstance.
 */
package com.beltera.tvapp.data.source.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TokenRenewalDataSource_Factory implements Factory<TokenRenewalDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public TokenRenewalDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TokenRenewalDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static TokenRenewalDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new TokenRenewalDataSource_Factory(clientProvider);
  }

  public static TokenRenewalDataSource newInstance(OkHttpClient client) {
    return new TokenRenewalDataSource(client);
  }
}
