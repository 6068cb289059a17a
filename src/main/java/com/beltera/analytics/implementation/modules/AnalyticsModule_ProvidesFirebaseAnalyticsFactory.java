/*
 * Dagger factory for FirebaseAnalytics that keeps the module given at construction and builds the
 * instance on each get call.
 */
package com.beltera.analytics.implementation.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module);
  }
  /**
   * Callable without a factory instance; a null result from the module becomes a
   * NullPointerException instead of being returned.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics());
  }
}
