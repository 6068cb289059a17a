/*
 * Dagger factory for ChromecastService, which takes no dependencies, so create always returns one
 * shared factory while get still constructs a new service on each call.
 */
package com.beltera.chromecast.implementation.services;

import dagger.internal.Factory;

public final class ChromecastService_Factory implements Factory<ChromecastService> {
  @Override
  public ChromecastService get() {
    return newInstance();
  }

  public static ChromecastService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromecastService newInstance() {
    return new ChromecastService();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ChromecastService_Factory INSTANCE = new ChromecastService_Factory();

    private InstanceHolder() {
    }
  }
}
