/*
 * Hands out the Gson converter by calling NetworkModule.provideGsonConverter, which takes no
 * arguments; the static helper turns a null result into a NullPointerException, and each get()
 * calls the module again.
 */
package com.beltera.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverter(module);
  }

  public static GsonConverterFactory provideGsonConverter(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter());
  }
}
