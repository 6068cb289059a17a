/*
 * Builds TvScheduleContentStateManager objects from three providers: date and time, translated
 * strings, and schedule V2 feature variables. get() draws one value from each provider, left to
 * right, and passes them to newInstance, which calls the constructor in the same order. The result
 * is never stored, so each get() returns a new manager. create() is the static entry point that
 * bundles the providers, and newInstance is for callers that already hold the three objects.
 */
package com.beltera.tvapp.data.schedule.manager;

import com.beltera.datetime.api.DateTimeApi;
import com.beltera.schedule.implementation.featurevariables.ScheduleV2FeatureVariablesApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvScheduleContentStateManager_Factory
    implements Factory<TvScheduleContentStateManager> {
  private final Provider<DateTimeApi> dateTimeApiProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider;

  private final Provider<ScheduleV2FeatureVariablesApi> scheduleV2FeatureVariablesApiProvider;

  public TvScheduleContentStateManager_Factory(Provider<DateTimeApi> dateTimeApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider,
      Provider<ScheduleV2FeatureVariablesApi> scheduleV2FeatureVariablesApiProvider) {
    this.dateTimeApiProvider = dateTimeApiProvider;
    this.translatedStringsResourceApiProvider = translatedStringsResourceApiProvider;
    this.scheduleV2FeatureVariablesApiProvider = scheduleV2FeatureVariablesApiProvider;
  }

  @Override
  public TvScheduleContentStateManager get() {
    // Every provider is queried anew on each call, so a provider that returns fresh objects gives
    // each manager its own dependencies. If one provider throws, the ones after it are not called.
    return newInstance(dateTimeApiProvider.get(), translatedStringsResourceApiProvider.get(), scheduleV2FeatureVariablesApiProvider.get());
  }

  public static TvScheduleContentStateManager_Factory create(
      Provider<DateTimeApi> dateTimeApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider,
      Provider<ScheduleV2FeatureVariablesApi> scheduleV2FeatureVariablesApiProvider) {
    return new TvScheduleContentStateManager_Factory(dateTimeApiProvider, translatedStringsResourceApiProvider, scheduleV2FeatureVariablesApiProvider);
  }

  public static TvScheduleContentStateManager newInstance(DateTimeApi dateTimeApi,
      TranslatedStringsResourceApi translatedStringsResourceApi,
      ScheduleV2FeatureVariablesApi scheduleV2FeatureVariablesApi) {
    return new TvScheduleContentStateManager(dateTimeApi, translatedStringsResourceApi, scheduleV2FeatureVariablesApi);
  }
}
