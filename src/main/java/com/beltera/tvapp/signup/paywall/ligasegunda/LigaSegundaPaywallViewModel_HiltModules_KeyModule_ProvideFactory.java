/*
 * Wraps the LigaSegunda key module as a Factory. get() and provide() both yield the module's
 * class-name string once it passes a non-null check.
 */
package com.beltera.tvapp.signup.paywall.ligasegunda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LigaSegundaPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LigaSegundaPaywallViewModel_HiltModules$KeyModule.provide());
  }
}
