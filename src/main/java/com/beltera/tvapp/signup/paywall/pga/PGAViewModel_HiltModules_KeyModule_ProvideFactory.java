/*
 * Exposes the PGA key module's string through Factory<String>. get() calls the static provide(),
 * which checks the value for null.
 */
package com.beltera.tvapp.signup.paywall.pga;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PGAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PGAViewModel_HiltModules$KeyModule.provide());
  }
}
