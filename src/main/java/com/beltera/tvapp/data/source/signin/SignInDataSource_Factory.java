/*
 * Builds SignInDataSource objects for Dagger's Factory interface. The OkHttpClient is taken from
 * the stored Provider on each get call rather than at construction, so each data source receives
 * whatever client that Provider returns at that moment.
 */
package com.beltera.tvapp.data.source.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SignInDataSource_Factory implements Factory<SignInDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public SignInDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignInDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static SignInDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new SignInDataSource_Factory(clientProvider);
  }

  public static SignInDataSource newInstance(OkHttpClient client) {
    return new SignInDataSource(client);
  }
}
