package com.beltera.tvapp.presentation.dtt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A hilt module that provides the key of the {@link SwitchToDttViewModel} view model for the view model key set.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class SwitchToDttViewModel_HiltModules$KeyModule {
  /**
   * The returned string must equal the fully qualified name of SwitchToDttViewModel, or Hilt will
   * not find its factory at runtime.
   */
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.dtt.SwitchToDttViewModel";
  }
}
