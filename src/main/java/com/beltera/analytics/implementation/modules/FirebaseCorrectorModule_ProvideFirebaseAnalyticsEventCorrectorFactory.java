package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.AnalyticsEventCorrector;
import com.beltera.analytics.api.SilentLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseCorrectorModule_ProvideFirebaseAnalyticsEventCorrectorFactory implements Factory<AnalyticsEventCorrector> {
  /**
   * Passes silentLogger through to the module's Firebase corrector; a null corrector is rejected
   * at provision time.
   */
  public static AnalyticsEventCorrector provideFirebaseAnalyticsEventCorrector(
      FirebaseCorrectorModule instance, SilentLogger silentLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsEventCorrector(silentLogger));
  }
}
