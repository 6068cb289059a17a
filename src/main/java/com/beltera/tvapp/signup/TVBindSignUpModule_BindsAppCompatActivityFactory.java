/*
 * Supplies the AppCompatActivity binding by passing the current Activity from a provider to the
 * module's bindsAppCompatActivity, and rejects a null result.
 */
package com.beltera.tvapp.signup;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TVBindSignUpModule_BindsAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final TVBindSignUpModule module;

  private final Provider<Activity> activityProvider;

  public TVBindSignUpModule_BindsAppCompatActivityFactory(TVBindSignUpModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // Looks up the Activity again on each get call, because this factory caches nothing.
    return bindsAppCompatActivity(module, activityProvider.get());
  }

  public static AppCompatActivity bindsAppCompatActivity(TVBindSignUpModule instance, Activity activity) {
    // A null return from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.bindsAppCompatActivity(activity));
  }
}
