package com.beltera.tvapp.safemode;

import com.beltera.navigation.api.Navigator;
import com.beltera.safemode.FinishSafeModeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's navigator through Dagger, so a null result fails at provision time rather
 * than later at first use.
 */
public final class TVFinishSafeModeNavigationModule_ProvidesFinishSafeModeNavigatorFactory implements Factory<FinishSafeModeNavigator> {
  public static FinishSafeModeNavigator providesFinishSafeModeNavigator(
      TVFinishSafeModeNavigationModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesFinishSafeModeNavigator(navigator));
  }
}
