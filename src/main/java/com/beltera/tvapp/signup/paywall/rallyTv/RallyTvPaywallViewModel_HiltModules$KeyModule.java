/*
 * Returns RallyTvPaywallViewModel's fully qualified class name under the HiltViewModelMap.KeySet
 * qualifier, marked for the activity-retained component.
 */
package com.beltera.tvapp.signup.paywall.rallyTv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class RallyTvPaywallViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Note the mixed-case package segment rallyTv; the string must match it character for
    // character.
    return "com.beltera.tvapp.signup.paywall.rallyTv.RallyTvPaywallViewModel";
  }
}
