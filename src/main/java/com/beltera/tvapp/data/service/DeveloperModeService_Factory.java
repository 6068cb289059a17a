/*
 * Builds DeveloperModeService objects for the dependency graph: the factory keeps a DeveloperApi
 * provider, and each get() asks it for an instance and passes it to newInstance, which calls the
 * service constructor.
 */
package com.beltera.tvapp.data.service;

import com.beltera.developer.api.DeveloperApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperModeService_Factory implements Factory<DeveloperModeService> {
  private final Provider<DeveloperApi> developerApiProvider;

  public DeveloperModeService_Factory(Provider<DeveloperApi> developerApiProvider) {
    this.developerApiProvider = developerApiProvider;
  }

  @Override
  public DeveloperModeService get() {
    // The provider is first read here, not in the constructor, so every get() call requests a
    // DeveloperApi and returns a new service.
    return newInstance(developerApiProvider.get());
  }

  public static DeveloperModeService_Factory create(
      Provider<DeveloperApi> developerApiProvider) {
    return new DeveloperModeService_Factory(developerApiProvider);
  }

  public static DeveloperModeService newInstance(DeveloperApi developerApi) {
    return new DeveloperModeService(developerApi);
  }
}
