package com.beltera.tvapp.presentation.pinprotectionsettings.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt DI module for the Hilt ViewModel `PinProtectionViewModel`.
//
// What it provides:
//   - The fully-qualified class name of `PinProtectionViewModel` as a String
//     under @HiltViewModelMap.KeySet — the key Hilt uses to look up this ViewModel.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PinProtectionViewModel_HiltModules$KeyModule {
  // Returns PinProtectionViewModel's fully-qualified class name as the map key
  // that downstream Hilt code looks up when injecting this @HiltViewModel.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must equal the ViewModel's fully-qualified class name, the key Hilt's view-model
    // map uses. A class rename or package move must be mirrored here.
    return "com.beltera.tvapp.presentation.pinprotectionsettings.viewmodel.PinProtectionViewModel";
  }
}
