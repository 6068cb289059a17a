/*
 * Supplies a FinishPaymentsNavigator by passing a Navigator from the provider to the module's
 * providesFinishPaymentNavigator. The static method lets callers skip the factory object, and both
 * paths share its null check.
 */
package com.beltera.tvapp.signup;

import com.beltera.navigation.api.Navigator;
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TVFinishPaymentNavigationModule_ProvidesFinishPaymentNavigatorFactory implements Factory<FinishPaymentsNavigator> {
  private final TVFinishPaymentNavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public TVFinishPaymentNavigationModule_ProvidesFinishPaymentNavigatorFactory(
      TVFinishPaymentNavigationModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FinishPaymentsNavigator get() {
    // Looks up the Navigator afresh on every get, so any scoping comes from the provider and not
    // from this factory.
    return providesFinishPaymentNavigator(module, navigatorProvider.get());
  }

  public static FinishPaymentsNavigator providesFinishPaymentNavigator(
      TVFinishPaymentNavigationModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesFinishPaymentNavigator(navigator));
  }
}
