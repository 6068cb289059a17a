/*
 * Supplies a FinishSafeModeNavigator by passing a Navigator from a provider to the module's
 * providesFinishSafeModeNavigator. The instance path, get, resolves the Navigator on every call
 * and then goes through the static method, so both routes share the same null check.
 */
package com.beltera.tvapp.safemode;

import com.beltera.navigation.api.Navigator;
import com.beltera.safemode.FinishSafeModeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TVFinishSafeModeNavigationModule_ProvidesFinishSafeModeNavigatorFactory implements Factory<FinishSafeModeNavigator> {
  private final TVFinishSafeModeNavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  private TVFinishSafeModeNavigationModule_ProvidesFinishSafeModeNavigatorFactory(
      TVFinishSafeModeNavigationModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FinishSafeModeNavigator get() {
    return providesFinishSafeModeNavigator(module, navigatorProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to build the factory; it stores
   * both arguments as given, with no null checks.
   */
  public static TVFinishSafeModeNavigationModule_ProvidesFinishSafeModeNavigatorFactory create(
      TVFinishSafeModeNavigationModule module, Provider<Navigator> navigatorProvider) {
    return new TVFinishSafeModeNavigationModule_ProvidesFinishSafeModeNavigatorFactory(module, navigatorProvider);
  }

  public static FinishSafeModeNavigator providesFinishSafeModeNavigator(
      TVFinishSafeModeNavigationModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesFinishSafeModeNavigator(navigator));
  }
}
