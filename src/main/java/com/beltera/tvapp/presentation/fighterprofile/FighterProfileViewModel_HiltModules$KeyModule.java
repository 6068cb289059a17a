package com.beltera.tvapp.presentation.fighterprofile;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * A hilt module that provides the key of the {@link FighterProfileViewModel} view model for the view model key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FighterProfileViewModel_HiltModules$KeyModule {
  /**
   * Must equal FighterProfileViewModel's fully qualified name, or the view model factory lookup
   * fails.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.fighterprofile.FighterProfileViewModel";
  }
}
