/*
 * Supplies OnboardingQrDataSource instances through Dagger's Factory contract: create wraps an
 * OkHttpClient Provider, and each get call asks that Provider for a client and hands it to
 * newInstance.
 */
package com.beltera.tvapp.data.source.signin.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OnboardingQrDataSource_Factory implements Factory<OnboardingQrDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public OnboardingQrDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OnboardingQrDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static OnboardingQrDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new OnboardingQrDataSource_Factory(clientProvider);
  }

  /**
   * Static path that skips the Provider, for callers that already hold a client.
   */
  public static OnboardingQrDataSource newInstance(OkHttpClient client) {
    return new OnboardingQrDataSource(client);
  }
}
