package com.beltera.tvapp.presentation.signout.viewmodel;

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
public final class SignOutViewModel_HiltModules$KeyModule {
  /**
   * The key must equal the view model's fully qualified class name exactly.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This literal must follow any package or class rename.
    return "com.beltera.tvapp.presentation.signout.viewmodel.SignOutViewModel";
  }
}
