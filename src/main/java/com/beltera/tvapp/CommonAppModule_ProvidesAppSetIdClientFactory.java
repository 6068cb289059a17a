package com.beltera.tvapp;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The AppSetIdClient is created from the Context; a null result throws.
 */
public final class CommonAppModule_ProvidesAppSetIdClientFactory implements Factory<AppSetIdClient> {
  public static AppSetIdClient providesAppSetIdClient(CommonAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppSetIdClient(context));
  }
}
