/*
 * Contributes RemotelySignOutViewModel's fully qualified class name to the view-model key set of
 * the activity-retained component, so the view model can be looked up by that string.
 */
package com.beltera.tvapp.presentation.remotelysignout.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class RemotelySignOutViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.remotelysignout.viewmodel.RemotelySignOutViewModel";
  }
}
