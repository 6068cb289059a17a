/*
 * Dagger factory for the AnalyticsEventCorrector made by the module's New Relic provider method;
 * get pulls a SilentLogger and passes it with the held module to the static method, which rejects
 * a null result with a NullPointerException.
 */
package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.AnalyticsEventCorrector;
import com.beltera.analytics.api.SilentLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvidesNewRelicAnalyticsEventCorrectorFactory implements Factory<AnalyticsEventCorrector> {
  private final AnalyticsModule module;

  private final Provider<SilentLogger> silentLoggerProvider;

  public AnalyticsModule_ProvidesNewRelicAnalyticsEventCorrectorFactory(
      AnalyticsModule module, Provider<SilentLogger> silentLoggerProvider) {
    this.module = module;
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public AnalyticsEventCorrector get() {
    // The logger provider is queried on every get call, so each build uses whatever instance that
    // provider returns then.
    return providesNewRelicAnalyticsEventCorrector(module, silentLoggerProvider.get());
  }

  public static AnalyticsEventCorrector providesNewRelicAnalyticsEventCorrector(
      AnalyticsModule instance, SilentLogger silentLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewRelicAnalyticsEventCorrector(silentLogger));
  }
}
