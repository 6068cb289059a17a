package com.beltera.tvapp.signup;

import com.beltera.navigation.api.Navigator;
import com.beltera.signup.api.signuplinks.LinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TVFinishPaymentNavigationModule_PaymentProvidesNavigationModule_ProvidesLinkNavigatorFactory implements Factory<LinkNavigator> {
  /**
   * Provides the link navigator from the nested payment module; checkNotNullFromProvides rejects a
   * null return with an exception.
   */
  public static LinkNavigator providesLinkNavigator(
      TVFinishPaymentNavigationModule.PaymentProvidesNavigationModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesLinkNavigator(navigator));
  }
}
