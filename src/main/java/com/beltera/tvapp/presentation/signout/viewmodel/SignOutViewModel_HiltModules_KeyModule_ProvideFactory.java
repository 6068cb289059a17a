/*
 * Wraps the key module's provide() as a Dagger Factory, and get() just delegates to the static
 * provide().
 */
package com.beltera.tvapp.presentation.signout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(SignOutViewModel_HiltModules$KeyModule.provide());
  }
}
