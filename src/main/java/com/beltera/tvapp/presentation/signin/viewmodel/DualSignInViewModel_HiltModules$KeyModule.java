package com.beltera.tvapp.presentation.signin.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * This module will be installed in {@link dagger.hilt.android.components.ActivityRetainedComponent}
 * and adds the class name returned from the {@link #provide()} method to the key set of the
 * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap}.
 *
 * @see dagger.hilt.android.internal.lifecycle.HiltViewModelMap
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class DualSignInViewModel_HiltModules$KeyModule {
  /**
   * The key must equal the view model's fully qualified class name exactly.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This literal must be edited together with any rename of the class.
    return "com.beltera.tvapp.presentation.signin.viewmodel.DualSignInViewModel";
  }
}
