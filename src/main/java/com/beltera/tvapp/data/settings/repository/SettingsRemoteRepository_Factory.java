/*
 * Assembles SettingsRemoteRepository objects from ten dependencies for the dependency graph. The
 * constructor, or its static wrapper create, only stores ten providers and asks none of them for
 * anything. Each get() call then asks every provider for one instance and passes all ten to
 * newInstance in the order the repository constructor declares its parameters. newInstance makes
 * the plain constructor call, so a caller that already holds the ten objects can use it directly
 * and skip the providers.
 */
package com.beltera.tvapp.data.settings.repository;

import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.featureavailability.api.features.DrawerMenuFeaturesAvailabilityApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.openbrowse.api.OpenBrowseApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.session.api.token.TokenExtractorApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;
import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository;
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService;
import com.beltera.variables.api.CommonVariableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRemoteRepository_Factory implements Factory<SettingsRemoteRepository> {
  /**
   * Each provider field is final and set once in the constructor. None is read before get(), so
   * building the factory creates no dependency.
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceApiProvider;

  private final Provider<DrawerMenuFeaturesAvailabilityApi> drawerMenuFeaturesAvailabilityApiProvider;

  private final Provider<AdsConsentRepository> adsConsentRepositoryProvider;

  private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<LocaleApi> localeApiProvider;

  private final Provider<TokenExtractorApi> tokenExtractorApiProvider;

  private final Provider<OpenBrowseApi> openBrowseApiProvider;

  private final Provider<DaznPortabilityAvailabilityService> daznPortabilityAvailabilityServiceProvider;

  private final Provider<CommonVariableApi> commonVariableApiProvider;

  public SettingsRemoteRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceApiProvider,
      Provider<DrawerMenuFeaturesAvailabilityApi> drawerMenuFeaturesAvailabilityApiProvider,
      Provider<AdsConsentRepository> adsConsentRepositoryProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TokenExtractorApi> tokenExtractorApiProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider,
      Provider<DaznPortabilityAvailabilityService> daznPortabilityAvailabilityServiceProvider,
      Provider<CommonVariableApi> commonVariableApiProvider) {
    // The providers are stored without null checks. A null provider is only noticed when get()
    // calls it, which then throws NullPointerException.
    this.translatedStringResourceApiProvider = translatedStringResourceApiProvider;
    this.drawerMenuFeaturesAvailabilityApiProvider = drawerMenuFeaturesAvailabilityApiProvider;
    this.adsConsentRepositoryProvider = adsConsentRepositoryProvider;
    this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.localeApiProvider = localeApiProvider;
    this.tokenExtractorApiProvider = tokenExtractorApiProvider;
    this.openBrowseApiProvider = openBrowseApiProvider;
    this.daznPortabilityAvailabilityServiceProvider = daznPortabilityAvailabilityServiceProvider;
    this.commonVariableApiProvider = commonVariableApiProvider;
  }

  @Override
  public SettingsRemoteRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order shown.
    // If, say, the fourth provider throws, the last six are never asked and no repository is
    // built. Each call returns a new repository. Whether the dependencies are shared between calls
    // depends on how each provider is scoped.
    return newInstance(translatedStringResourceApiProvider.get(), drawerMenuFeaturesAvailabilityApiProvider.get(), adsConsentRepositoryProvider.get(), featureAvailabilityApiProvider.get(), localPreferencesApiProvider.get(), localeApiProvider.get(), tokenExtractorApiProvider.get(), openBrowseApiProvider.get(), daznPortabilityAvailabilityServiceProvider.get(), commonVariableApiProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, so the graph can get a
   * factory without calling new.
   */
  public static SettingsRemoteRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceApiProvider,
      Provider<DrawerMenuFeaturesAvailabilityApi> drawerMenuFeaturesAvailabilityApiProvider,
      Provider<AdsConsentRepository> adsConsentRepositoryProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TokenExtractorApi> tokenExtractorApiProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider,
      Provider<DaznPortabilityAvailabilityService> daznPortabilityAvailabilityServiceProvider,
      Provider<CommonVariableApi> commonVariableApiProvider) {
    return new SettingsRemoteRepository_Factory(translatedStringResourceApiProvider, drawerMenuFeaturesAvailabilityApiProvider, adsConsentRepositoryProvider, featureAvailabilityApiProvider, localPreferencesApiProvider, localeApiProvider, tokenExtractorApiProvider, openBrowseApiProvider, daznPortabilityAvailabilityServiceProvider, commonVariableApiProvider);
  }

  /**
   * Neither caches nor checks: whatever values arrive, null included, go straight to the
   * repository constructor, and each call creates a new object.
   */
  public static SettingsRemoteRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceApi,
      DrawerMenuFeaturesAvailabilityApi drawerMenuFeaturesAvailabilityApi,
      AdsConsentRepository adsConsentRepository,
      FeatureAvailabilityApi featureAvailabilityApi,
      LocalPreferencesApi localPreferencesApi, LocaleApi localeApi,
      TokenExtractorApi tokenExtractorApi, OpenBrowseApi openBrowseApi,
      DaznPortabilityAvailabilityService daznPortabilityAvailabilityService,
      CommonVariableApi commonVariableApi) {
    return new SettingsRemoteRepository(translatedStringResourceApi, drawerMenuFeaturesAvailabilityApi, adsConsentRepository, featureAvailabilityApi, localPreferencesApi, localeApi, tokenExtractorApi, openBrowseApi, daznPortabilityAvailabilityService, commonVariableApi);
  }
}
