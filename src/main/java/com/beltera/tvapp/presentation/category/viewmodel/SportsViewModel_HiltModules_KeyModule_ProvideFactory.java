/*
 * Exposes that key string as a Dagger Factory: get() delegates to the static provide(), which
 * null-checks the module's constant before returning it.
 */
package com.beltera.tvapp.presentation.category.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportsViewModel_HiltModules$KeyModule.provide());
  }
}
