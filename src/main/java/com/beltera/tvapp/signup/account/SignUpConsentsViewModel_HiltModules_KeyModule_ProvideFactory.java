/*
 * Gives Dagger the SignUpConsentsViewModel key string through the key module's static provide and
 * rejects null. get and provide return the same constant.
 */
package com.beltera.tvapp.signup.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpConsentsViewModel_HiltModules$KeyModule.provide());
  }
}
