/*
 * Adds the view model's fully qualified class name to Hilt's set of view model keys in the
 * activity-retained component. The view model factory then treats that class as injectable, so the
 * string must match the class name exactly.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SubscriptionTypeSelectorViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel.SubscriptionTypeSelectorViewModel";
  }
}
