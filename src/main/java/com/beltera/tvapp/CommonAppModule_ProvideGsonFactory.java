/*
 * Produces a Gson instance for Dagger by calling CommonAppModule.provideGson, which takes no
 * inputs.
 */
package com.beltera.tvapp;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideGsonFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  /**
   * Each call reaches the module again, and checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static Gson provideGson(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
