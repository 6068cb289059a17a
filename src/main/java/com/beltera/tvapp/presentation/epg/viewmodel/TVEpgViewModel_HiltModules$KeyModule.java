package com.beltera.tvapp.presentation.epg.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * A hilt module that provides the key of the {@link TVEpgViewModel} view model for the view model key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TVEpgViewModel_HiltModules$KeyModule {
  /**
   * Must match TVEpgViewModel's fully qualified name exactly; renaming or moving the class
   * requires this key to change with it.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.epg.viewmodel.TVEpgViewModel";
  }
}
