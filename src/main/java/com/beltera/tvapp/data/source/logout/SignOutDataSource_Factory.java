/*
 * Builds SignOutDataSource objects for Dagger from an OkHttpClient provider. It keeps the provider
 * rather than a client, so the lookup waits until get() is called.
 */
package com.beltera.tvapp.data.source.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SignOutDataSource_Factory implements Factory<SignOutDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public SignOutDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignOutDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static SignOutDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new SignOutDataSource_Factory(clientProvider);
  }

  /**
   * Builds directly from a client, skipping the provider, for callers that already hold one.
   */
  public static SignOutDataSource newInstance(OkHttpClient client) {
    return new SignOutDataSource(client);
  }
}
