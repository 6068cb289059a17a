package com.beltera.tvapp;

import com.beltera.network.HeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * User agent string built from the HeaderProvider; null is rejected.
 */
public final class CommonAppModule_ProvideDaznUserAgentFactory implements Factory<String> {
  public static String provideDaznUserAgent(CommonAppModule instance, HeaderProvider headerProvider
      ) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaznUserAgent(headerProvider));
  }
}
