/*
 * Produces a ConnectivityManager for Dagger by passing the Application from its provider to
 * CommonAppModule.providesConnectivityManager.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvidesConnectivityManagerFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and caches nothing, so each get() reaches the module
   * again.
   */
  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module returns null rather than passing null on to callers.
   */
  public static ConnectivityManager providesConnectivityManager(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(application));
  }
}
