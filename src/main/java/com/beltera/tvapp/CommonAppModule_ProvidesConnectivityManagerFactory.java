package com.beltera.tvapp;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The ConnectivityManager comes from the application; a null result throws.
 */
public final class CommonAppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public static ConnectivityManager providesConnectivityManager(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(application));
  }
}
