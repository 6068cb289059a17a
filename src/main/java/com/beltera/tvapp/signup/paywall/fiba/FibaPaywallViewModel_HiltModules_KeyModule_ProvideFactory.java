/*
 * Adapts the FIBA paywall key module to Factory<String>. The static provide() also serves callers
 * that need no factory instance.
 */
package com.beltera.tvapp.signup.paywall.fiba;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FibaPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module raises an error here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(FibaPaywallViewModel_HiltModules$KeyModule.provide());
  }
}
