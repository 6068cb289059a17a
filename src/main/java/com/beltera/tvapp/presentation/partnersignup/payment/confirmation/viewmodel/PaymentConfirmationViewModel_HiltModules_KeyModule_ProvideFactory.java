package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PaymentConfirmationViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PaymentConfirmationViewModel`.
public final class PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PaymentConfirmationViewModel.
  @Override
  public String get() {
    // Delegates to the static provide() so the non-null check runs the same way on both paths.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key fails here rather
    // than later inside the view-model map lookup.
    return Preconditions.checkNotNullFromProvides(PaymentConfirmationViewModel_HiltModules$KeyModule.provide());
  }
}
