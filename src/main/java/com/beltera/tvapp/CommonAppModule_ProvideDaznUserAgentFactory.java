/*
 * Produces a user agent String for Dagger by passing a HeaderProvider from its provider to
 * CommonAppModule.provideDaznUserAgent.
 */
package com.beltera.tvapp;

import com.beltera.network.HeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideDaznUserAgentFactory implements Factory<String> {
  private final CommonAppModule module;

  private final Provider<HeaderProvider> headerProviderProvider;

  public CommonAppModule_ProvideDaznUserAgentFactory(CommonAppModule module,
      Provider<HeaderProvider> headerProviderProvider) {
    this.module = module;
    this.headerProviderProvider = headerProviderProvider;
  }

  /**
   * Fetches the HeaderProvider on each call; no string is cached here, so the module builds the
   * value every time.
   */
  @Override
  public String get() {
    return provideDaznUserAgent(module, headerProviderProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static String provideDaznUserAgent(CommonAppModule instance, HeaderProvider headerProvider
      ) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaznUserAgent(headerProvider));
  }
}
