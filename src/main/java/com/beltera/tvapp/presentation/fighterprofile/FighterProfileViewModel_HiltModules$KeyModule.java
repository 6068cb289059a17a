package com.beltera.tvapp.presentation.fighterprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A hilt module that provides the key of the {@link FighterProfileViewModel} view model for the view model key set.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class FighterProfileViewModel_HiltModules$KeyModule {
  /**
   * Must equal FighterProfileViewModel's fully qualified name, or the view model factory lookup
   * fails.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.fighterprofile.FighterProfileViewModel";
  }
}
