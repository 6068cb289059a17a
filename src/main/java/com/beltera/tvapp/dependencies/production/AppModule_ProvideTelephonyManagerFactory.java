/*
 * Obtains a TelephonyManager from AppModule.provideTelephonyManager, passing it the Context pulled
 * from the held provider on each get() call. The static provideTelephonyManager routes the
 * module's result through Preconditions.checkNotNullFromProvides, so a null from the module raises
 * an exception instead of being injected.
 */
package com.beltera.tvapp.dependencies.production;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTelephonyManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static TelephonyManager provideTelephonyManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
