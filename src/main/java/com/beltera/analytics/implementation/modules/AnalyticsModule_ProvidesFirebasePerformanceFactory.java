/*
 * Dagger factory for FirebasePerformance: get hands the module it was built with to the static
 * method below, which calls the module's provider method and throws a NullPointerException rather
 * than returning a null result.
 */
package com.beltera.analytics.implementation.modules;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesFirebasePerformanceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return providesFirebasePerformance(module);
  }

  public static FirebasePerformance providesFirebasePerformance(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebasePerformance());
  }
}
