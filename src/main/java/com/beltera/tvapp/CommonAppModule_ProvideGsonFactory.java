package com.beltera.tvapp;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A null Gson from the module fails here with an exception.
 */
public final class CommonAppModule_ProvideGsonFactory implements Factory<Gson> {
  public static Gson provideGson(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
