/*
 * Adapts the Rally TV key module to Factory<String>. Every call returns the module's class name
 * after a non-null check.
 */
package com.beltera.tvapp.signup.paywall.rallyTv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RallyTvPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RallyTvPaywallViewModel_HiltModules$KeyModule.provide());
  }
}
