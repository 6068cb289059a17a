package com.beltera.tvapp;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Throws if the module returns no NotificationManager for the context.
 */
public final class CommonAppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public static NotificationManager provideNotificationManager(CommonAppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
