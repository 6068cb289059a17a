/*
 * Exposes the NflPlanLearnMoreContentViewModel key as a Dagger Factory<String>; get() and the
 * static provide() both delegate to the module.
 */
package com.beltera.tvapp.signup.nflplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NflPlanLearnMoreContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {

    // Throws if the module returns null, so no null key leaves this factory.
    return Preconditions.checkNotNullFromProvides(NflPlanLearnMoreContentViewModel_HiltModules$KeyModule.provide());
  }
}
