/*
 * Dagger factory that serves the MessagesView binding. On each get it passes the current Activity
 * from its provider to TVMainActivityProvidedModule.provideAppCompatActivity.
 */
package com.beltera.tvapp;

import android.app.Activity;

import com.beltera.messages.ui.MessagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TVMainActivityProvidedModule_ProvideAppCompatActivityFactory implements Factory<MessagesView> {
  private final TVMainActivityProvidedModule module;

  private final Provider<Activity> activityProvider;

  public TVMainActivityProvidedModule_ProvideAppCompatActivityFactory(
      TVMainActivityProvidedModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessagesView get() {
    // The activity is fetched anew on every get, and the result is not cached here.
    return provideAppCompatActivity(module, activityProvider.get());
  }

  public static MessagesView provideAppCompatActivity(TVMainActivityProvidedModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows at lookup
    // rather than where the view is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity(activity));
  }
}
