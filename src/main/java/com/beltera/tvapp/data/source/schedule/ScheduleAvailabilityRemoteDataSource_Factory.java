/*
 * Builds ScheduleAvailabilityRemoteDataSource objects for Dagger, each around an OkHttpClient
 * taken from the stored provider only when get() runs.
 */
package com.beltera.tvapp.data.source.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ScheduleAvailabilityRemoteDataSource_Factory implements Factory<ScheduleAvailabilityRemoteDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public ScheduleAvailabilityRemoteDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ScheduleAvailabilityRemoteDataSource get() {
    // Each call constructs a new data source. A null provider surfaces here as a
    // NullPointerException, since the constructor does not check it.
    return newInstance(clientProvider.get());
  }

  public static ScheduleAvailabilityRemoteDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new ScheduleAvailabilityRemoteDataSource_Factory(clientProvider);
  }

  public static ScheduleAvailabilityRemoteDataSource newInstance(OkHttpClient client) {
    return new ScheduleAvailabilityRemoteDataSource(client);
  }
}
