package com.beltera.tvapp.presentation.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

// Hilt DI module for the Hilt ViewModel `PlayerViewModel`.
//
// What it provides:
//   - The fully-qualified class name of `PlayerViewModel` as a String
//     under @HiltViewModelMap.KeySet — the key Hilt uses to look up this ViewModel.
@InstallIn(ActivityRetainedComponent.class)
public final class PlayerViewModel_HiltModules$KeyModule {
  // Returns PlayerViewModel's fully-qualified class name as the map key
  // that downstream Hilt code looks up when injecting this @HiltViewModel.
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must match PlayerViewModel's fully-qualified class name, the key Hilt uses for
    // this entry. Moving the class out of this package requires changing this literal.
    return "com.beltera.tvapp.presentation.player.PlayerViewModel";
  }
}
