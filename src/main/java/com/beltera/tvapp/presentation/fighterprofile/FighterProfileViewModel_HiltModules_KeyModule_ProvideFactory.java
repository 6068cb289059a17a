/*
 * Provides the FighterProfileViewModel class name as a String through a Factory, where provide()
 * calls the module method and throws if it yields null.
 */
package com.beltera.tvapp.presentation.fighterprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FighterProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FighterProfileViewModel_HiltModules$KeyModule.provide());
  }
}
