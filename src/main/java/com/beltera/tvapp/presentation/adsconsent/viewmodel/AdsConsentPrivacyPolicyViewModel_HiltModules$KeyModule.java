/*
 * Contributes the fully qualified AdsConsentPrivacyPolicyViewModel class name to Hilt's view-model
 * key set, installed in the ActivityRetainedComponent.
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AdsConsentPrivacyPolicyViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must equal the view model's fully qualified name, so moving or renaming that
    // class requires updating it.
    return "com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentPrivacyPolicyViewModel";
  }
}
