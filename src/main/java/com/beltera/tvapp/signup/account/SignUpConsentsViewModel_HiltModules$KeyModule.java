/*
 * Adds a key to the Hilt view-model key set in ActivityRetainedComponent, which marks
 * SignUpConsentsViewModel as a view model that Hilt creates.
 */
package com.beltera.tvapp.signup.account;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Provides the class name of {@link SignUpConsentsViewModel} as a {@link HiltViewModelMap.KeySet} key.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SignUpConsentsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must equal the class's fully qualified name exactly, so moving or renaming the
    // class means updating it.
    return "com.beltera.tvapp.signup.account.SignUpConsentsViewModel";
  }
}
