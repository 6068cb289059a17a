/*
 * Returns PGAViewModel's fully qualified class name under the KeySet qualifier, in a holder marked
 * for the activity-retained component.
 */
package com.beltera.tvapp.signup.paywall.pga;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class PGAViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This literal must stay identical to the view model's real class name.
    return "com.beltera.tvapp.signup.paywall.pga.PGAViewModel";
  }
}
