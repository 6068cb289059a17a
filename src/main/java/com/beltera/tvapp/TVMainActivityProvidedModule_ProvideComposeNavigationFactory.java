/*
 * Dagger factory that builds a ComposePaymentsNavigator for the current Activity. It calls
 * TVMainActivityProvidedModule.provideComposeNavigation with the activity taken from its provider.
 */
package com.beltera.tvapp;

import android.app.Activity;

import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TVMainActivityProvidedModule_ProvideComposeNavigationFactory implements Factory<ComposePaymentsNavigator> {
  private final TVMainActivityProvidedModule module;

  private final Provider<Activity> activityProvider;

  public TVMainActivityProvidedModule_ProvideComposeNavigationFactory(
      TVMainActivityProvidedModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ComposePaymentsNavigator get() {
    // Each get fetches the activity again and asks the module for a new result, with no caching in
    // this class.
    return provideComposeNavigation(module, activityProvider.get());
  }

  public static ComposePaymentsNavigator provideComposeNavigation(TVMainActivityProvidedModule instance,
      Activity activity) {
    // A null from the module becomes an exception here, so dependants never receive a missing
    // navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideComposeNavigation(activity));
  }
}
