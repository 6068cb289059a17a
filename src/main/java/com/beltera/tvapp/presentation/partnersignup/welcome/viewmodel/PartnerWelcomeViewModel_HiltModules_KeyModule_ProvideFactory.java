package com.beltera.tvapp.presentation.partnersignup.welcome.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PartnerWelcomeViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PartnerWelcomeViewModel`.
public final class PartnerWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PartnerWelcomeViewModel.
  @Override
  public String get() {
    // Routes through the static provide() so both paths apply the same non-null check.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null key, so that failure surfaces here rather than
    // inside the view-model map.
    return Preconditions.checkNotNullFromProvides(PartnerWelcomeViewModel_HiltModules$KeyModule.provide());
  }
}
