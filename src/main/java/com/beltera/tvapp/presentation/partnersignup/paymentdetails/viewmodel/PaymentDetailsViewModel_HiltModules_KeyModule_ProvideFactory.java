package com.beltera.tvapp.presentation.partnersignup.paymentdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory delegate that simply re-invokes
// `PaymentDetailsViewModel_HiltModules$KeyModule.provide()` — the static method that emits
// the @HiltViewModelMap.KeySet string for `PaymentDetailsViewModel`.
public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The factory's one-and-only job: return the view-model-map key for PaymentDetailsViewModel.
  @Override
  public String get() {
    // Shares the static provide() path so both callers get the same non-null check.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from provide(), so a missing key fails at
    // this call instead of later inside the view-model map.
    return Preconditions.checkNotNullFromProvides(PaymentDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
