/*
 * Dagger factory for the AnalyticsEventCorrector built by FirebaseCorrectorModule. It holds the
 * module and a SilentLogger provider; get combines them through the static method, which also lets
 * callers build the corrector without a factory instance and throws a NullPointerException if the
 * module returns null.
 */
package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.AnalyticsEventCorrector;
import com.beltera.analytics.api.SilentLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCorrectorModule_ProvideFirebaseAnalyticsEventCorrectorFactory implements Factory<AnalyticsEventCorrector> {
  private final FirebaseCorrectorModule module;

  private final Provider<SilentLogger> silentLoggerProvider;

  public FirebaseCorrectorModule_ProvideFirebaseAnalyticsEventCorrectorFactory(
      FirebaseCorrectorModule module, Provider<SilentLogger> silentLoggerProvider) {
    this.module = module;
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public AnalyticsEventCorrector get() {
    // A logger is requested from the provider on each call, so every corrector built here receives
    // the provider's current instance.
    return provideFirebaseAnalyticsEventCorrector(module, silentLoggerProvider.get());
  }

  public static AnalyticsEventCorrector provideFirebaseAnalyticsEventCorrector(
      FirebaseCorrectorModule instance, SilentLogger silentLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsEventCorrector(silentLogger));
  }
}
