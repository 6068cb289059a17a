/*
 * Dagger Factory<String> over the NflGamePassViewModel key module; get() delegates to the static
 * provide(), which calls the module.
 */
package com.beltera.tvapp.signup.nflgamepass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NflGamePassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {

    // Throws at provision time if the module yields null, instead of passing a null key along.
    return Preconditions.checkNotNullFromProvides(NflGamePassViewModel_HiltModules$KeyModule.provide());
  }
}
