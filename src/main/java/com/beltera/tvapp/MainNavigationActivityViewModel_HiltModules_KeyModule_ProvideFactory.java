/*
 * Dagger factory that supplies the view model key string from KeyModule.provide. It throws instead
 * of returning null.
 */
package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainNavigationActivityViewModel_HiltModules$KeyModule.provide());
  }
}
