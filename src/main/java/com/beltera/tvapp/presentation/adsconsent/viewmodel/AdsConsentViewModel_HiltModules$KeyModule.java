/*
 * Registers the fully qualified name of AdsConsentViewModel in Hilt's view-model key set for the
 * ActivityRetainedComponent. The literal must track the class's actual package and name.
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AdsConsentViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentViewModel";
  }
}
