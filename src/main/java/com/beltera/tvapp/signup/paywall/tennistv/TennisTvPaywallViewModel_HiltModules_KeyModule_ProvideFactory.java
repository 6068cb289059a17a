/*
 * Wraps the Tennis TV key module as a Factory. get() delegates to the static provide(), which
 * rejects a null module result.
 */
package com.beltera.tvapp.signup.paywall.tennistv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TennisTvPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TennisTvPaywallViewModel_HiltModules$KeyModule.provide());
  }
}
