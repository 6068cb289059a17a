/*
 * Creates AndroidTvStartPaymentsNavigator instances from a single Activity dependency. Each get()
 * asks the stored provider for the Activity and calls newInstance with it, and create wraps a
 * provider in a new factory.
 */
package com.beltera.tvapp.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTvStartPaymentsNavigator_Factory implements Factory<AndroidTvStartPaymentsNavigator> {
  private final Provider<Activity> activityProvider;

  public AndroidTvStartPaymentsNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidTvStartPaymentsNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidTvStartPaymentsNavigator_Factory create(Provider<Activity> activityProvider) {
    return new AndroidTvStartPaymentsNavigator_Factory(activityProvider);
  }

  /**
   * Although it is named activityProvider, the argument is an Activity instance, passed straight
   * to the constructor.
   */
  public static AndroidTvStartPaymentsNavigator newInstance(Activity activityProvider) {
    return new AndroidTvStartPaymentsNavigator(activityProvider);
  }
}
