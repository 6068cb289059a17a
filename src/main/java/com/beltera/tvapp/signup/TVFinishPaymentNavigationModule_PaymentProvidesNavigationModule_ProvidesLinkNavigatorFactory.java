/*
 * Supplies a LinkNavigator by handing a Navigator from the provider to the nested
 * PaymentProvidesNavigationModule's providesLinkNavigator. get resolves the Navigator on each call
 * and goes through the static method, which throws if the module returns null.
 */
package com.beltera.tvapp.signup;

import com.beltera.navigation.api.Navigator;
import com.beltera.signup.api.signuplinks.LinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TVFinishPaymentNavigationModule_PaymentProvidesNavigationModule_ProvidesLinkNavigatorFactory implements Factory<LinkNavigator> {
  private final TVFinishPaymentNavigationModule.PaymentProvidesNavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The constructor is public and stores both arguments as given, with no null checks.
   */
  public TVFinishPaymentNavigationModule_PaymentProvidesNavigationModule_ProvidesLinkNavigatorFactory(
      TVFinishPaymentNavigationModule.PaymentProvidesNavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LinkNavigator get() {
    return providesLinkNavigator(module, navigatorProvider.get());
  }

  public static LinkNavigator providesLinkNavigator(
      TVFinishPaymentNavigationModule.PaymentProvidesNavigationModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesLinkNavigator(navigator));
  }
}
