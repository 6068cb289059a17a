package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt DI module for the Hilt ViewModel `PaymentConfirmationViewModel`.
//
// What it provides:
//   - The fully-qualified class name of `PaymentConfirmationViewModel` as a String
//     under @HiltViewModelMap.KeySet — the key Hilt uses to look up this ViewModel.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PaymentConfirmationViewModel_HiltModules$KeyModule {
  // Returns PaymentConfirmationViewModel's fully-qualified class name as the map key
  // that downstream Hilt code looks up when injecting this @HiltViewModel.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must match the ViewModel's fully-qualified class name exactly, because Hilt's
    // view-model map is keyed by that name. Renaming or moving the class without changing this
    // string leaves the ViewModel unresolvable.
    return "com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel.PaymentConfirmationViewModel";
  }
}
