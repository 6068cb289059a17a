package com.beltera.tvapp.presentation.home.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A hilt module that provides the key of the {@link HomeRailsViewModel} view model for the view model key set.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class HomeRailsViewModel_HiltModules$KeyModule {
  /**
   * Must match HomeRailsViewModel's fully qualified name; keep in sync on rename or move.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.home.viewmodel.HomeRailsViewModel";
  }
}
