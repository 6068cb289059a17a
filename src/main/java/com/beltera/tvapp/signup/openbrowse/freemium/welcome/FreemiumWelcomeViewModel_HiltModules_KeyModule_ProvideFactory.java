/*
 * Wraps the freemium welcome key module as a Factory. Both get() and provide() return the module's
 * string after a non-null check.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreemiumWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreemiumWelcomeViewModel_HiltModules$KeyModule.provide());
  }
}
