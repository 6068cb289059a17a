/*
 * Creates AndroidTvSafeModeNavigator instances that depend only on an Activity. get() fetches the
 * Activity from the stored provider and passes it to newInstance.
 */
package com.beltera.tvapp.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTvSafeModeNavigator_Factory implements Factory<AndroidTvSafeModeNavigator> {
  private final Provider<Activity> activityProvider;

  public AndroidTvSafeModeNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidTvSafeModeNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidTvSafeModeNavigator_Factory create(Provider<Activity> activityProvider) {
    return new AndroidTvSafeModeNavigator_Factory(activityProvider);
  }

  /**
   * The parameter named activityProvider is the Activity itself, not a Provider. The navigator is
   * built fresh on each call.
   */
  public static AndroidTvSafeModeNavigator newInstance(Activity activityProvider) {
    return new AndroidTvSafeModeNavigator(activityProvider);
  }
}
