/*
 * Supplies a GzipInterceptor straight from NetworkModule.provideGzipInterceptor with no
 * dependencies; each get() calls the module again, and a null result is rejected with a
 * NullPointerException.
 */
package com.beltera.network.di;

import com.beltera.network.interceptors.GzipInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGzipInterceptorFactory implements Factory<GzipInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideGzipInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GzipInterceptor get() {
    return provideGzipInterceptor(module);
  }

  public static GzipInterceptor provideGzipInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGzipInterceptor());
  }
}
