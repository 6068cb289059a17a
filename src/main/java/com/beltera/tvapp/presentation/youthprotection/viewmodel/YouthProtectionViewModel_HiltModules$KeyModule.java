/*
 * Contributes the youth protection view model's fully qualified class name to Hilt's view model
 * key set in the activity-retained component. The factory then treats that class as injectable, so
 * the name must match exactly.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class YouthProtectionViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.youthprotection.viewmodel.YouthProtectionViewModel";
  }
}
