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
public final class ScheduleViewModel_HiltModules$KeyModule {
  /**
   * The string must equal the view model's fully qualified class name, because Hilt matches this
   * key against the class when building the view model; a rename that leaves this literal
   * unchanged drops the view model from the map.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The literal is kept as text rather than a class reference, so a refactor tool will not
    // update it.
    return "com.beltera.tvapp.presentation.schedule.viewmodel.ScheduleViewModel";
  }
}
