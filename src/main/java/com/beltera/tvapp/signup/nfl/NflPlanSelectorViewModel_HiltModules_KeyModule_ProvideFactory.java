/*
 * Exposes the key module's view-model name as a Dagger Factory<String>; get() and the static
 * provide() both delegate to the module.
 */
package com.beltera.tvapp.signup.nfl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NflPlanSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {

    // Throws if the module returns null, so a null key is never handed on.
    return Preconditions.checkNotNullFromProvides(NflPlanSelectorViewModel_HiltModules$KeyModule.provide());
  }
}
