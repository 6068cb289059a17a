package com.beltera.tvapp.signup.openbrowse.freemium.paywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Installed in the activity-retained component, so this key set lives as long as a ViewModel can
 * outlive a configuration change.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class FreemiumPaywallViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The key must equal the ViewModel's fully qualified class name exactly, because Hilt matches
    // it by that name.
    return "com.beltera.tvapp.signup.openbrowse.freemium.paywall.FreemiumPaywallViewModel";
  }
}
