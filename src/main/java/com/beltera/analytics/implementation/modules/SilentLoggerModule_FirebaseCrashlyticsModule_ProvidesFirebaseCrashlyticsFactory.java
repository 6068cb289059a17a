/*
 * Dagger factory method for FirebaseCrashlytics: asks the given nested module for the instance and
 * throws a NullPointerException if that module returns null.
 */
package com.beltera.analytics.implementation.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SilentLoggerModule_FirebaseCrashlyticsModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  public static FirebaseCrashlytics providesFirebaseCrashlytics(
      SilentLoggerModule$FirebaseCrashlyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
  }
}
