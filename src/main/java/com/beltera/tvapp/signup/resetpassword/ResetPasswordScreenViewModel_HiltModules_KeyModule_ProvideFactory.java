/*
 * Exposes the reset-password key module's string as Factory<String>. Both entry points apply a
 * non-null check.
 */
package com.beltera.tvapp.signup.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordScreenViewModel_HiltModules$KeyModule.provide());
  }
}
