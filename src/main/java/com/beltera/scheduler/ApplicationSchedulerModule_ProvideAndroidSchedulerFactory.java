/*
 * Exposes the module's provideAndroidScheduler result as a static call, throwing if that method
 * returns null.
 */
package com.beltera.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationSchedulerModule_ProvideAndroidSchedulerFactory implements Factory<ApplicationScheduler> {
  public static ApplicationScheduler provideAndroidScheduler(ApplicationSchedulerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAndroidScheduler());
  }
}
