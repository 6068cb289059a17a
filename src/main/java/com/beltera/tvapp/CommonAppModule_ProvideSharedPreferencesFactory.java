/*
 * Produces SharedPreferences for Dagger by passing the Application from its provider to
 * CommonAppModule.provideSharedPreferences.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideSharedPreferencesFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and keeps no cache, so each get() asks the module
   * again.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module returns null rather than handing null to callers.
   */
  public static SharedPreferences provideSharedPreferences(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
