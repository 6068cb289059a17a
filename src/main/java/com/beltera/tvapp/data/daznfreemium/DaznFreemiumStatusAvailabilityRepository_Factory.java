/*
 * Builds DaznFreemiumStatusAvailabilityRepository objects for Dagger from one
 * DaznFreemiumAvailabilityApi provider. The provider is stored at construction, and get() resolves
 * it and passes the result to newInstance, which runs the repository constructor.
 */
package com.beltera.tvapp.data.daznfreemium;

import com.beltera.featureavailability.api.features.DaznFreemiumAvailabilityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznFreemiumStatusAvailabilityRepository_Factory implements Factory<DaznFreemiumStatusAvailabilityRepository> {
  private final Provider<DaznFreemiumAvailabilityApi> daznFreemiumAvailabilityApiProvider;

  public DaznFreemiumStatusAvailabilityRepository_Factory(
      Provider<DaznFreemiumAvailabilityApi> daznFreemiumAvailabilityApiProvider) {
    this.daznFreemiumAvailabilityApiProvider = daznFreemiumAvailabilityApiProvider;
  }

  @Override
  public DaznFreemiumStatusAvailabilityRepository get() {
    // Each call resolves the provider again and constructs a fresh repository, and that provider
    // decides whether the API object is shared between them.
    return newInstance(daznFreemiumAvailabilityApiProvider.get());
  }

  public static DaznFreemiumStatusAvailabilityRepository_Factory create(
      Provider<DaznFreemiumAvailabilityApi> daznFreemiumAvailabilityApiProvider) {
    return new DaznFreemiumStatusAvailabilityRepository_Factory(daznFreemiumAvailabilityApiProvider);
  }

  public static DaznFreemiumStatusAvailabilityRepository newInstance(
      DaznFreemiumAvailabilityApi daznFreemiumAvailabilityApi) {
    return new DaznFreemiumStatusAvailabilityRepository(daznFreemiumAvailabilityApi);
  }
}
