/*
 * Builds LogAppStartedEventUseCase instances for Dagger from a Featurevisor API provider and a New
 * Relic API provider. get() resolves both providers and passes the results to newInstance, which
 * calls the use case's constructor. create only wraps the two providers in a new factory.
 */
package com.beltera.splash.data;

import com.beltera.analytics.api.newrelic.NewRelicApi;
import com.beltera.featureviosr.api.FeaturevisorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAppStartedEventUseCase_Factory implements Factory<LogAppStartedEventUseCase> {
  private final Provider<FeaturevisorApi> featurevisorApiProvider;

  private final Provider<NewRelicApi> newRelicApiProvider;

  public LogAppStartedEventUseCase_Factory(Provider<FeaturevisorApi> featurevisorApiProvider,
      Provider<NewRelicApi> newRelicApiProvider) {
    this.featurevisorApiProvider = featurevisorApiProvider;
    this.newRelicApiProvider = newRelicApiProvider;
  }

  @Override
  public LogAppStartedEventUseCase get() {
    // Both providers are resolved on every call, and newInstance always calls the constructor, so
    // each get() returns a distinct use case object.
    return newInstance(featurevisorApiProvider.get(), newRelicApiProvider.get());
  }

  public static LogAppStartedEventUseCase_Factory create(
      Provider<FeaturevisorApi> featurevisorApiProvider, Provider<NewRelicApi> newRelicApiProvider) {
    return new LogAppStartedEventUseCase_Factory(featurevisorApiProvider, newRelicApiProvider);
  }

  public static LogAppStartedEventUseCase newInstance(FeaturevisorApi featurevisorApi,
      NewRelicApi newRelicApi) {
    return new LogAppStartedEventUseCase(featurevisorApi, newRelicApi);
  }
}
