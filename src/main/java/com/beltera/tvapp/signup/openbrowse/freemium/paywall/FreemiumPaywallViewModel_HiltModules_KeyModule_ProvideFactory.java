/*
 * Wraps the freemium paywall key module as a Factory. get() delegates to the static provide(),
 * which fails fast if the module returns null.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreemiumPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Preconditions rejects a null result here, so consumers of the key set never receive a null
    // entry.
    return Preconditions.checkNotNullFromProvides(FreemiumPaywallViewModel_HiltModules$KeyModule.provide());
  }
}
