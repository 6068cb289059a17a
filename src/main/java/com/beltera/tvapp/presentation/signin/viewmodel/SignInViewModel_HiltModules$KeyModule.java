package com.beltera.tvapp.presentation.signin.viewmodel;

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
public final class SignInViewModel_HiltModules$KeyModule {
  /**
   * The key must equal the view model's fully qualified class name for Hilt to find it.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The literal is not checked against the class at compile time.
    return "com.beltera.tvapp.presentation.signin.viewmodel.SignInViewModel";
  }
}
