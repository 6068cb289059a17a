package com.beltera.tvapp.presentation.pinprotectionsettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PinProtectionViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PinProtectionViewModel`.
public final class PinProtectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PinProtectionViewModel.
  @Override
  public String get() {
    // Uses the static provide() so both paths get the same non-null check.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null key, so that failure shows up here rather than
    // inside the view-model map.
    return Preconditions.checkNotNullFromProvides(PinProtectionViewModel_HiltModules$KeyModule.provide());
  }
}
