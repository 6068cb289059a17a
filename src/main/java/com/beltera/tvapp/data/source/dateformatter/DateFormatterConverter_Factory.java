/*
 * Assembles a DateFormatterConverter from five collaborators: the translated strings, feature
 * availability, date-time, feature-variables and region APIs. The factory keeps one provider for
 * each. get() resolves them all in one pass and passes them to newInstance, which calls the
 * converter constructor. DateFormatterRemoteDataSource_Factory takes a DateFormatterConverter
 * provider, so a converter must be available before that data source can be built.
 */
package com.beltera.tvapp.data.source.dateformatter;

import com.beltera.datetime.api.DateTimeApi;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi;
import com.beltera.session.api.region.RegionApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterConverter_Factory implements Factory<DateFormatterConverter> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;

  private final Provider<DateTimeApi> dateTimeApiProvider;

  /**
   * Provider for the feature-variables API. It is resolved together with the other four on every
   * get() call.
   */
  private final Provider<FeaturevisorFeatureVariablesApi> featurevisorFeatureVariablesApiProvider;

  private final Provider<RegionApi> regionApiProvider;

  public DateFormatterConverter_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<DateTimeApi> dateTimeApiProvider,
      Provider<FeaturevisorFeatureVariablesApi> featurevisorFeatureVariablesApiProvider,
      Provider<RegionApi> regionApiProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
    this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
    this.dateTimeApiProvider = dateTimeApiProvider;
    this.featurevisorFeatureVariablesApiProvider = featurevisorFeatureVariablesApiProvider;
    this.regionApiProvider = regionApiProvider;
  }

  @Override
  public DateFormatterConverter get() {
    // All five providers are resolved on every get() call, so any provider that does per-call work
    // repeats it each time a converter is requested. The argument order here must match the
    // parameter order of newInstance.
    return newInstance(translatedStringResourceServiceProvider.get(), featureAvailabilityApiProvider.get(), dateTimeApiProvider.get(), featurevisorFeatureVariablesApiProvider.get(), regionApiProvider.get());
  }

  public static DateFormatterConverter_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<DateTimeApi> dateTimeApiProvider,
      Provider<FeaturevisorFeatureVariablesApi> featurevisorFeatureVariablesApiProvider,
      Provider<RegionApi> regionApiProvider) {
    return new DateFormatterConverter_Factory(translatedStringResourceServiceProvider, featureAvailabilityApiProvider, dateTimeApiProvider, featurevisorFeatureVariablesApiProvider, regionApiProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already have them. It performs no checks, so
   * any null passed here reaches the converter constructor unchanged.
   */
  public static DateFormatterConverter newInstance(
      TranslatedStringsResourceApi translatedStringResourceService,
      FeatureAvailabilityApi featureAvailabilityApi, DateTimeApi dateTimeApi,
      FeaturevisorFeatureVariablesApi featurevisorFeatureVariablesApi, RegionApi regionApi) {
    return new DateFormatterConverter(translatedStringResourceService, featureAvailabilityApi, dateTimeApi, featurevisorFeatureVariablesApi, regionApi);
  }
}
