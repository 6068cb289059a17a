/*
 * Exposes AdsConsentViewModel_HiltModules$KeyModule.provide() as a dependency-free Dagger Factory
 * of String, null-checking the key through checkNotNullFromProvides on every get().
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdsConsentViewModel_HiltModules$KeyModule.provide());
  }
}
