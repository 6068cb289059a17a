/*
 * Produces OpenBrowseRemoteRepository instances for Dagger from two providers, one for
 * OpenBrowseApi and one for OpenBrowseAvailabilityApi. get() resolves the two providers and passes
 * both results to newInstance, which forwards them to the constructor in the same order; create()
 * and the constructor take the providers in that order too.
 */
package com.beltera.tvapp.data.openbrowse.repository;

import com.beltera.featureavailability.api.features.OpenBrowseAvailabilityApi;
import com.beltera.openbrowse.api.OpenBrowseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenBrowseRemoteRepository_Factory implements Factory<OpenBrowseRemoteRepository> {
  private final Provider<OpenBrowseApi> openBrowseApiProvider;

  /**
   * Kept alongside the API provider; both are resolved on each get() rather than once at
   * construction.
   */
  private final Provider<OpenBrowseAvailabilityApi> openBrowseAvailabilityApiProvider;

  public OpenBrowseRemoteRepository_Factory(Provider<OpenBrowseApi> openBrowseApiProvider,
      Provider<OpenBrowseAvailabilityApi> openBrowseAvailabilityApiProvider) {
    this.openBrowseApiProvider = openBrowseApiProvider;
    this.openBrowseAvailabilityApiProvider = openBrowseAvailabilityApiProvider;
  }

  @Override
  public OpenBrowseRemoteRepository get() {
    // The argument order must match newInstance's parameter list, because the two values are
    // passed by position.
    return newInstance(openBrowseApiProvider.get(), openBrowseAvailabilityApiProvider.get());
  }

  public static OpenBrowseRemoteRepository_Factory create(
      Provider<OpenBrowseApi> openBrowseApiProvider,
      Provider<OpenBrowseAvailabilityApi> openBrowseAvailabilityApiProvider) {
    return new OpenBrowseRemoteRepository_Factory(openBrowseApiProvider, openBrowseAvailabilityApiProvider);
  }

  /**
   * Usable directly with already resolved dependencies, bypassing both providers.
   */
  public static OpenBrowseRemoteRepository newInstance(OpenBrowseApi openBrowseApi,
      OpenBrowseAvailabilityApi openBrowseAvailabilityApi) {
    return new OpenBrowseRemoteRepository(openBrowseApi, openBrowseAvailabilityApi);
  }
}
