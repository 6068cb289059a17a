package com.beltera.tvapp;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The compat manager is built from the given Context; null is rejected.
 */
public final class CommonAppModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  public static NotificationManagerCompat provideNotificationManagerCompat(CommonAppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
