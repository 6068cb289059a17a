/*
 * Produces a NotificationManagerCompat for Dagger by passing the Context from its provider to
 * CommonAppModule.provideNotificationManagerCompat.
 */
package com.beltera.tvapp;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideNotificationManagerCompatFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call and keeps no cache, so every get() calls the module again.
   */
  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module returns null rather than passing null on.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat(CommonAppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
