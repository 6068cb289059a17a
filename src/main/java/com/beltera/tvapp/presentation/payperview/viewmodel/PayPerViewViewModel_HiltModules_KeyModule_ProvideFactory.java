package com.beltera.tvapp.presentation.payperview.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PayPerViewViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PayPerViewViewModel`.
public final class PayPerViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PayPerViewViewModel.
  @Override
  public String get() {
    // Delegates to the static provide() so both paths share one non-null check.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null return, so a missing key is caught at this point.
    return Preconditions.checkNotNullFromProvides(PayPerViewViewModel_HiltModules$KeyModule.provide());
  }
}
