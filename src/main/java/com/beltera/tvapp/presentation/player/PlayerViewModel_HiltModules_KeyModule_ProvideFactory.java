package com.beltera.tvapp.presentation.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PlayerViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PlayerViewModel`.
public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PlayerViewModel.
  @Override
  public String get() {
    // Delegates to the static provide() so both paths share one non-null check.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a bad key is caught at this
    // call.
    return Preconditions.checkNotNullFromProvides(PlayerViewModel_HiltModules$KeyModule.provide());
  }
}
