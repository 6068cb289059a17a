/*
 * Supplies ChromecastStatusDispatcherImplementation instances with no dependencies; each get
 * builds a fresh one, while create returns a single shared factory.
 */
package com.beltera.chromecast.implementation.message.dispatcher;

import dagger.internal.Factory;

public final class ChromecastStatusDispatcherImplementation_Factory implements Factory<ChromecastStatusDispatcherImplementation> {
  @Override
  public ChromecastStatusDispatcherImplementation get() {
    return newInstance();
  }

  public static ChromecastStatusDispatcherImplementation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromecastStatusDispatcherImplementation newInstance() {
    return new ChromecastStatusDispatcherImplementation();
  }

  /**
   * Holds the one factory returned by create; the JVM initializes INSTANCE the first time create
   * touches this class, so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final ChromecastStatusDispatcherImplementation_Factory INSTANCE = new ChromecastStatusDispatcherImplementation_Factory();

    private InstanceHolder() {
    }
  }
}
