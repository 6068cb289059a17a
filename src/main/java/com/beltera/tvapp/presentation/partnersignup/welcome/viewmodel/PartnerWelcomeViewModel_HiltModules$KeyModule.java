package com.beltera.tvapp.presentation.partnersignup.welcome.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt DI module for the Hilt ViewModel `PartnerWelcomeViewModel`.
//
// What it provides:
//   - The fully-qualified class name of `PartnerWelcomeViewModel` as a String
//     under @HiltViewModelMap.KeySet — the key Hilt uses to look up this ViewModel.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PartnerWelcomeViewModel_HiltModules$KeyModule {
  // Returns PartnerWelcomeViewModel's fully-qualified class name as the map key
  // that downstream Hilt code looks up when injecting this @HiltViewModel.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must equal the ViewModel's fully-qualified class name, since Hilt's view-model
    // map is keyed by it. Renaming or moving the class means updating this literal as well.
    return "com.beltera.tvapp.presentation.partnersignup.welcome.viewmodel.PartnerWelcomeViewModel";
  }
}
