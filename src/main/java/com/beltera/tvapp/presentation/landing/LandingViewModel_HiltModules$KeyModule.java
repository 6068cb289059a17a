package com.beltera.tvapp.presentation.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A hilt module that provides the key of the {@link LandingViewModel} view model for the view model key set.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class LandingViewModel_HiltModules$KeyModule {
  /**
   * Must match LandingViewModel's fully qualified name, or Hilt cannot supply it.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.landing.LandingViewModel";
  }
}
