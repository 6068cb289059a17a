/*
 * Produces a NotificationManager for Dagger by passing the Context from its provider to
 * CommonAppModule.provideNotificationManager.
 */
package com.beltera.tvapp;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideNotificationManagerFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call and caches nothing, so each get() asks the module again.
   */
  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static NotificationManager provideNotificationManager(CommonAppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
