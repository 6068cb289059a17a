package com.beltera.tvapp.presentation.settings.viewmodel;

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
public final class AccountSettingsViewModel_HiltModules$KeyModule {
  /**
   * The key must match the view model's fully qualified class name exactly for Hilt to resolve it.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This literal is not checked against the class, so a package move needs a matching edit here.
    return "com.beltera.tvapp.presentation.settings.viewmodel.AccountSettingsViewModel";
  }
}
