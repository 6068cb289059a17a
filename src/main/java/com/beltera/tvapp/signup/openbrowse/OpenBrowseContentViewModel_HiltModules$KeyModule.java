/*
 * Dagger module installed in the activity-retained component that adds the fully qualified name of
 * OpenBrowseContentViewModel to Hilt's view-model key set.
 */
package com.beltera.tvapp.signup.openbrowse;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OpenBrowseContentViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {

    return "com.beltera.tvapp.signup.openbrowse.OpenBrowseContentViewModel";
  }
}
