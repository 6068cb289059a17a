/*
 * Supplies the SwitchToDttViewModel class name as a String, with get() delegating to provide(),
 * which fails fast if the module method returns null.
 */
package com.beltera.tvapp.presentation.dtt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchToDttViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SwitchToDttViewModel_HiltModules$KeyModule.provide());
  }
}
