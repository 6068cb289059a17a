/*
 * Returns LigaSegundaPaywallViewModel's fully qualified class name under the
 * HiltViewModelMap.KeySet qualifier, in a class marked for the activity-retained component.
 */
package com.beltera.tvapp.signup.paywall.ligasegunda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class LigaSegundaPaywallViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Moving or renaming the view model class requires updating this exact string.
    return "com.beltera.tvapp.signup.paywall.ligasegunda.LigaSegundaPaywallViewModel";
  }
}
