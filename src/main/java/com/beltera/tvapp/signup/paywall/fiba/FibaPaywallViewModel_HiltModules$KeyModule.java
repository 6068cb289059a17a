/*
 * Adds FibaPaywallViewModel's fully qualified class name to the Hilt view-model key set, bound in
 * the activity-retained component.
 */
package com.beltera.tvapp.signup.paywall.fiba;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FibaPaywallViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The literal must track the view model's package and class name exactly, or the key no longer
    // matches.
    return "com.beltera.tvapp.signup.paywall.fiba.FibaPaywallViewModel";
  }
}
