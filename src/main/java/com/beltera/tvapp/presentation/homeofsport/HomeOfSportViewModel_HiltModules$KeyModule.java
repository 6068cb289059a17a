package com.beltera.tvapp.presentation.homeofsport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A hilt module that provides the key of the {@link HomeOfSportViewModel} view model for the view model key set.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class HomeOfSportViewModel_HiltModules$KeyModule {
  /**
   * Must match HomeOfSportViewModel's fully qualified name exactly.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.homeofsport.HomeOfSportViewModel";
  }
}
