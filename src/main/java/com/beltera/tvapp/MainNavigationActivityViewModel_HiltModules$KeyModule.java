/*
 * Adds the fully qualified name of MainNavigationActivityViewModel to Hilt's view model key set.
 * The module is installed in the activity-retained component.
 */
package com.beltera.tvapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class MainNavigationActivityViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.MainNavigationActivityViewModel";
  }
}
