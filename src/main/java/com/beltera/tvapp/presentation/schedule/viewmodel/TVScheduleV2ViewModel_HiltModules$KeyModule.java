package com.beltera.tvapp.presentation.schedule.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * This module will be installed in {@link dagger.hilt.android.components.ActivityRetainedComponent}
 * and adds the class name returned from the {@link #provide()} method to the key set of the
 * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap}.
 *
 * @see dagger.hilt.android.internal.lifecycle.HiltViewModelMap
 */
@InstallIn(ActivityRetainedComponent.class)
public final class TVScheduleV2ViewModel_HiltModules$KeyModule {
  /**
   * The string must equal the view model's fully qualified class name, or the lookup in the view
   * model map misses it.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This is a plain literal, so it must be edited by hand if the class moves or is renamed.
    return "com.beltera.tvapp.presentation.schedule.viewmodel.TVScheduleV2ViewModel";
  }
}
