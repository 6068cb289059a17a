/*
 * Adds FreemiumPaywallViewModel's fully qualified class name as one String to the Hilt view-model
 * key set. The binding lives in the activity-retained component, so it lasts across configuration
 * changes.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FreemiumPaywallViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must match the view model's class name exactly, because key-set entries are
    // compared with class names.
    return "com.beltera.tvapp.signup.openbrowse.freemium.paywall.FreemiumPaywallViewModel";
  }
}
