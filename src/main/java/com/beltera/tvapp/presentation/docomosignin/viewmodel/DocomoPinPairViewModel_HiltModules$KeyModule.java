package com.beltera.tvapp.presentation.docomosignin.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string must match the pin pairing view model's full class name exactly.
 */
@InstallIn(ActivityRetainedComponent.class)
public final class DocomoPinPairViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel";
  }
}
