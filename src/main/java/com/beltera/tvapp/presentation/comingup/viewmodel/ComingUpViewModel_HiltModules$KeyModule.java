/*
 * Adds ComingUpViewModel's fully qualified class name to Hilt's view-model key set through a
 * @Provides @IntoSet method in the activity-retained component, so the string must follow any
 * rename or move of that class.
 */
package com.beltera.tvapp.presentation.comingup.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ComingUpViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.comingup.viewmodel.ComingUpViewModel";
  }
}
