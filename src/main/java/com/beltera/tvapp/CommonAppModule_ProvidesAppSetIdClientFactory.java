/*
 * Produces a Google Play services AppSetIdClient for Dagger by passing the Context from its
 * provider to CommonAppModule.providesAppSetIdClient.
 */
package com.beltera.tvapp;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvidesAppSetIdClientFactory implements Factory<AppSetIdClient> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvidesAppSetIdClientFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call and keeps no cache, so each get() asks the module anew.
   */
  @Override
  public AppSetIdClient get() {
    return providesAppSetIdClient(module, contextProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static AppSetIdClient providesAppSetIdClient(CommonAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppSetIdClient(context));
  }
}
