/*
 * Supplies ReportSplashScreenErrorExecutor instances to the injector: the constructor keeps a
 * provider of NewRelicApi, and get() asks that provider for an API object on each call and passes
 * it to newInstance.
 */
package com.beltera.splash.usecases;

import com.beltera.analytics.api.newrelic.NewRelicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSplashScreenErrorExecutor_Factory implements Factory<ReportSplashScreenErrorExecutor> {
  private final Provider<NewRelicApi> newRelicApiProvider;

  public ReportSplashScreenErrorExecutor_Factory(Provider<NewRelicApi> newRelicApiProvider) {
    this.newRelicApiProvider = newRelicApiProvider;
  }

  @Override
  public ReportSplashScreenErrorExecutor get() {
    // The provider is queried on every get(), so each call builds a new executor.
    return newInstance(newRelicApiProvider.get());
  }

  public static ReportSplashScreenErrorExecutor_Factory create(
      Provider<NewRelicApi> newRelicApiProvider) {
    return new ReportSplashScreenErrorExecutor_Factory(newRelicApiProvider);
  }

  /**
   * Builds an executor directly from an API object, without going through a provider.
   */
  public static ReportSplashScreenErrorExecutor newInstance(NewRelicApi newRelicApi) {
    return new ReportSplashScreenErrorExecutor(newRelicApi);
  }
}
