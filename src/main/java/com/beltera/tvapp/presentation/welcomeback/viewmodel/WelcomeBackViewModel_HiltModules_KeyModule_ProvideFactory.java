/*
 * Exposes the key module's name as a Dagger Factory. get delegates to provide, which throws
 * instead of returning a null name.
 */
package com.beltera.tvapp.presentation.welcomeback.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WelcomeBackViewModel_HiltModules$KeyModule.provide());
  }
}
