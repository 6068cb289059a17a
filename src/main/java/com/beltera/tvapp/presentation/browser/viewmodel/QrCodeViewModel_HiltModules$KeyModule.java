/*
 * Supplies QrCodeViewModel's fully qualified class name as a Hilt view-model key for the
 * activity-retained component, so the string must follow any rename or move of that class.
 */
package com.beltera.tvapp.presentation.browser.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class QrCodeViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.browser.viewmodel.QrCodeViewModel";
  }
}
