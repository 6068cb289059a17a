/*
 * Produces a HeaderRequestInterceptor by pulling a HeaderProvider from its provider and passing it
 * to NetworkModule.provideHeaderInterceptor. The static helper makes that call and throws a
 * NullPointerException when the module returns null.
 */
package com.beltera.network.di;

import com.beltera.network.HeaderProvider;
import com.beltera.network.interceptors.HeaderRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderRequestInterceptor> {
  private final NetworkModule module;

  /**
   * Although named headerProvider, this is a Provider wrapping a HeaderProvider; get() unwraps it
   * before the module sees it.
   */
  private final Provider<HeaderProvider> headerProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<HeaderProvider> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  @Override
  public HeaderRequestInterceptor get() {
    return provideHeaderInterceptor(module, headerProvider.get());
  }

  public static HeaderRequestInterceptor provideHeaderInterceptor(NetworkModule instance,
      HeaderProvider headerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(headerProvider));
  }
}
