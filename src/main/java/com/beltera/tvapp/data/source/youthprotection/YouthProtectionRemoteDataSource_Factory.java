/*
 * Supplies YouthProtectionRemoteDataSource objects wired to an OkHttpClient. The constructor and
 * create only store the Provider, and the client is requested from it on each get. newInstance
 * builds the data source from a client the caller already has.
 */
package com.beltera.tvapp.data.source.youthprotection;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YouthProtectionRemoteDataSource_Factory implements Factory<YouthProtectionRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public YouthProtectionRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public YouthProtectionRemoteDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static YouthProtectionRemoteDataSource_Factory create(
      Provider<OkHttpClient> clientProvider) {
    return new YouthProtectionRemoteDataSource_Factory(clientProvider);
  }

  public static YouthProtectionRemoteDataSource newInstance(OkHttpClient client) {
    return new YouthProtectionRemoteDataSource(client);
  }
}
