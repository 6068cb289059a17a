package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.AnalyticsEventCorrector;
import com.beltera.analytics.api.SilentLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesNewRelicAnalyticsEventCorrectorFactory implements Factory<AnalyticsEventCorrector> {
  /**
   * Passes silentLogger through to the module's corrector; a null corrector is rejected before it
   * reaches callers.
   */
  public static AnalyticsEventCorrector providesNewRelicAnalyticsEventCorrector(
      AnalyticsModule instance, SilentLogger silentLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewRelicAnalyticsEventCorrector(silentLogger));
  }
}
