/*
 * Exposes the key module's class-name string as a Factory<String>. get() and the static provide()
 * return the same value and throw NullPointerException if it is null.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerConnectionSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerConnectionSupportViewModel_HiltModules$KeyModule.provide());
  }
}
