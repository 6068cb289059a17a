/*
 * Produces LocalDevRepository from local preferences and environment APIs. get() resolves both
 * providers each time it is called and forwards them to newInstance in the constructor's order,
 * preferences then environment. Each call builds a separate repository, which may still share its
 * dependencies if those providers return the same objects.
 */
package com.beltera.tvapp.data.common.dev;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDevRepository_Factory implements Factory<LocalDevRepository> {
  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  public LocalDevRepository_Factory(Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.environmentApiProvider = environmentApiProvider;
  }

  @Override
  public LocalDevRepository get() {
    return newInstance(localPreferencesApiProvider.get(), environmentApiProvider.get());
  }

  public static LocalDevRepository_Factory create(
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    return new LocalDevRepository_Factory(localPreferencesApiProvider, environmentApiProvider);
  }

  /**
   * Bypasses the providers entirely, constructing the repository directly from both APIs already
   * in hand.
   */
  public static LocalDevRepository newInstance(LocalPreferencesApi localPreferencesApi,
      EnvironmentApi environmentApi) {
    return new LocalDevRepository(localPreferencesApi, environmentApi);
  }
}
