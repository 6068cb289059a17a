/*
 * Returns FreemiumWelcomeViewModel's fully qualified class name under the HiltViewModelMap.KeySet
 * qualifier, from a holder class marked for the activity-retained component.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class FreemiumWelcomeViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // If the view model class is renamed or moved, this literal must change with it.
    return "com.beltera.tvapp.signup.openbrowse.freemium.welcome.FreemiumWelcomeViewModel";
  }
}
