/*
 * Hands out the TVEpgViewModel class name as a String, with get() and the static provide() both
 * reading the module's value and rejecting null.
 */
package com.beltera.tvapp.presentation.epg.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TVEpgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TVEpgViewModel_HiltModules$KeyModule.provide());
  }
}
