package com.beltera.tvapp.presentation.payperview.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt DI module for the Hilt ViewModel `PayPerViewViewModel`.
//
// What it provides:
//   - The fully-qualified class name of `PayPerViewViewModel` as a String
//     under @HiltViewModelMap.KeySet — the key Hilt uses to look up this ViewModel.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PayPerViewViewModel_HiltModules$KeyModule {
  // Returns PayPerViewViewModel's fully-qualified class name as the map key
  // that downstream Hilt code looks up when injecting this @HiltViewModel.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must equal the ViewModel's fully-qualified class name, which is Hilt's key for
    // this entry. A rename or package move without updating it breaks the lookup.
    return "com.beltera.tvapp.presentation.payperview.viewmodel.PayPerViewViewModel";
  }
}
