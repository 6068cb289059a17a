/*
 * Returns TennisTvPaywallViewModel's fully qualified class name under the HiltViewModelMap.KeySet
 * qualifier, marked for the activity-retained component.
 */
package com.beltera.tvapp.signup.paywall.tennistv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class TennisTvPaywallViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Any rename of the view model class or its package must be mirrored in this string.
    return "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallViewModel";
  }
}
