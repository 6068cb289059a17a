/*
 * Assembles AdsConsentRemoteRepository for Dagger from three collaborators: local preferences,
 * privacy-consent availability and the OpenBrowse API. The factory stores only providers and
 * resolves nothing until get(), which pulls one instance from each provider and hands them to
 * newInstance. Every get() therefore produces a new repository. The constructor and create()
 * perform the same wiring and keep no other state.
 */
package com.beltera.tvapp.data.adsconsent.repository;

import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.openbrowse.api.OpenBrowseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsConsentRemoteRepository_Factory implements Factory<AdsConsentRemoteRepository> {
  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<PrivacyConsentAvailabilityApi> privacyConsentAvailabilityApiProvider;

  private final Provider<OpenBrowseApi> openBrowseApiProvider;

  public AdsConsentRemoteRepository_Factory(
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<PrivacyConsentAvailabilityApi> privacyConsentAvailabilityApiProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider) {
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.privacyConsentAvailabilityApiProvider = privacyConsentAvailabilityApiProvider;
    this.openBrowseApiProvider = openBrowseApiProvider;
  }

  @Override
  public AdsConsentRemoteRepository get() {
    // The three providers are called left to right in the constructor's parameter order. Because
    // each has a distinct type, a misordering would fail to compile rather than silently swap
    // dependencies.
    return newInstance(localPreferencesApiProvider.get(), privacyConsentAvailabilityApiProvider.get(), openBrowseApiProvider.get());
  }

  public static AdsConsentRemoteRepository_Factory create(
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<PrivacyConsentAvailabilityApi> privacyConsentAvailabilityApiProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider) {
    return new AdsConsentRemoteRepository_Factory(localPreferencesApiProvider, privacyConsentAvailabilityApiProvider, openBrowseApiProvider);
  }

  public static AdsConsentRemoteRepository newInstance(LocalPreferencesApi localPreferencesApi,
      PrivacyConsentAvailabilityApi privacyConsentAvailabilityApi, OpenBrowseApi openBrowseApi) {
    return new AdsConsentRemoteRepository(localPreferencesApi, privacyConsentAvailabilityApi, openBrowseApi);
  }
}
