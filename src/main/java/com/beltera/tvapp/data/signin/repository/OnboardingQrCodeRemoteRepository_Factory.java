/*
 * Assembles OnboardingQrCodeRemoteRepository objects from seven dependencies for the dependency
 * graph. Construction, directly or through the static create method, only records seven providers.
 * Each get() call then obtains one value from every provider and passes them to newInstance, which
 * calls the repository constructor with them in its declared parameter order. Callers that already
 * hold the seven values can call newInstance directly and bypass the providers altogether.
 */
package com.beltera.tvapp.data.signin.repository;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.startup.api.endpoint.EndpointProviderApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;
import com.beltera.tvapp.data.source.signin.qrcode.OnboardingQrDataSource;
import com.beltera.variables.api.CommonVariableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingQrCodeRemoteRepository_Factory implements Factory<OnboardingQrCodeRemoteRepository> {
  /**
   * Supplies the EndpointProviderApi that becomes the first repository constructor argument.
   */
  private final Provider<EndpointProviderApi> endpointDataSourceProvider;

  private final Provider<OnboardingQrDataSource> onboardingQrDataSourceProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;

  private final Provider<LocaleApi> localeApiProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  private final Provider<CommonVariableApi> commonVariableApiProvider;

  public OnboardingQrCodeRemoteRepository_Factory(
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<OnboardingQrDataSource> onboardingQrDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider,
      Provider<CommonVariableApi> commonVariableApiProvider) {
    // The assignments only record the providers. No dependency is resolved until get() runs, and a
    // null provider fails only at that point.
    this.endpointDataSourceProvider = endpointDataSourceProvider;
    this.onboardingQrDataSourceProvider = onboardingQrDataSourceProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
    this.localeApiProvider = localeApiProvider;
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
    this.commonVariableApiProvider = commonVariableApiProvider;
  }

  @Override
  public OnboardingQrCodeRemoteRepository get() {
    // Arguments are evaluated left to right, so the endpoint provider is asked first and the
    // CommonVariableApi provider last. An exception from any provider stops the remaining ones
    // from being asked, and no repository is returned. Every successful call constructs a new
    // repository. Whether its dependencies are new or shared is decided by each provider.
    return newInstance(endpointDataSourceProvider.get(), onboardingQrDataSourceProvider.get(), environmentApiProvider.get(), featureAvailabilityApiProvider.get(), localeApiProvider.get(), translatedStringResourceServiceProvider.get(), commonVariableApiProvider.get());
  }

  /**
   * Static wrapper around the constructor that lets the graph create the factory without new.
   */
  public static OnboardingQrCodeRemoteRepository_Factory create(
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<OnboardingQrDataSource> onboardingQrDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider,
      Provider<CommonVariableApi> commonVariableApiProvider) {
    return new OnboardingQrCodeRemoteRepository_Factory(endpointDataSourceProvider, onboardingQrDataSourceProvider, environmentApiProvider, featureAvailabilityApiProvider, localeApiProvider, translatedStringResourceServiceProvider, commonVariableApiProvider);
  }

  /**
   * Performs no null checks and keeps no cache, so each call passes its arguments through
   * unchanged and creates a separate repository.
   */
  public static OnboardingQrCodeRemoteRepository newInstance(
      EndpointProviderApi endpointDataSource,
      OnboardingQrDataSource onboardingQrDataSource, EnvironmentApi environmentApi,
      FeatureAvailabilityApi featureAvailabilityApi, LocaleApi localeApi,
      TranslatedStringsResourceApi translatedStringResourceService,
      CommonVariableApi commonVariableApi) {
    return new OnboardingQrCodeRemoteRepository(endpointDataSource, onboardingQrDataSource, environmentApi, featureAvailabilityApi, localeApi, translatedStringResourceService, commonVariableApi);
  }
}
