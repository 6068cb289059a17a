/*
 * Wraps the KeyModule's provide() as a Dagger Factory of String. It takes no dependencies, and
 * each get() returns the same key after a null check.
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsConsentPrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdsConsentPrivacyPolicyViewModel_HiltModules$KeyModule.provide());
  }
}
