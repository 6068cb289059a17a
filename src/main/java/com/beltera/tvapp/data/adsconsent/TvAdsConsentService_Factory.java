/*
 * Builds TvAdsConsentService instances for Dagger from a single AdsConsentRepository dependency.
 * get() asks the held provider for the repository at call time and passes it to newInstance, so
 * each get() constructs a new service. create() only wraps the provider and resolves nothing.
 */
package com.beltera.tvapp.data.adsconsent;

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAdsConsentService_Factory implements Factory<TvAdsConsentService> {
  private final Provider<AdsConsentRepository> adsConsentRepositoryProvider;

  public TvAdsConsentService_Factory(
      Provider<AdsConsentRepository> adsConsentRepositoryProvider) {
    this.adsConsentRepositoryProvider = adsConsentRepositoryProvider;
  }

  @Override
  public TvAdsConsentService get() {
    return newInstance(adsConsentRepositoryProvider.get());
  }

  public static TvAdsConsentService_Factory create(
      Provider<AdsConsentRepository> adsConsentRepositoryProvider) {
    return new TvAdsConsentService_Factory(adsConsentRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can construct the service without going
   * through a provider.
   */
  public static TvAdsConsentService newInstance(AdsConsentRepository adsConsentRepository) {
    return new TvAdsConsentService(adsConsentRepository);
  }
}
