/*
 * Builds LandingConfigRemoteRepository instances for Dagger from a LandingConfigApi provider. The
 * factory keeps only the provider, resolves it on every get(), and routes construction through
 * newInstance.
 */
package com.beltera.tvapp.data.landing.repository;

import com.beltera.landingpage.services.LandingConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingConfigRemoteRepository_Factory implements Factory<LandingConfigRemoteRepository> {
  private final Provider<LandingConfigApi> landingConfigApiProvider;

  public LandingConfigRemoteRepository_Factory(Provider<LandingConfigApi> landingConfigApiProvider) {
    this.landingConfigApiProvider = landingConfigApiProvider;
  }

  @Override
  public LandingConfigRemoteRepository get() {
    // Each call resolves the provider again, so the repository gets whatever LandingConfigApi
    // instance the provider's binding returns at that moment.
    return newInstance(landingConfigApiProvider.get());
  }

  public static LandingConfigRemoteRepository_Factory create(
      Provider<LandingConfigApi> landingConfigApiProvider) {
    return new LandingConfigRemoteRepository_Factory(landingConfigApiProvider);
  }

  /**
   * This can also be called directly with an API object to skip provider lookup.
   */
  public static LandingConfigRemoteRepository newInstance(LandingConfigApi landingConfigApi) {
    return new LandingConfigRemoteRepository(landingConfigApi);
  }
}
