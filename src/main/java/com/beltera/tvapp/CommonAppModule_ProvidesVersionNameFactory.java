package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Version name string from the module; null is rejected.
 */
public final class CommonAppModule_ProvidesVersionNameFactory implements Factory<String> {
  public static String providesVersionName(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionName());
  }
}
