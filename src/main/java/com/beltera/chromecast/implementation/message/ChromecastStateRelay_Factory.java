/*
 * Supplies ChromecastStateRelay instances for injection: get and newInstance each build a new
 * relay with no arguments, while create always returns one shared factory held in a nested holder
 * class.
 */
package com.beltera.chromecast.implementation.message;

import dagger.internal.Factory;

public final class ChromecastStateRelay_Factory implements Factory<ChromecastStateRelay> {
  @Override
  public ChromecastStateRelay get() {
    return newInstance();
  }

  public static ChromecastStateRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromecastStateRelay newInstance() {
    return new ChromecastStateRelay();
  }

  /**
   * The JVM initializes INSTANCE the first time create touches this holder class, so the shared
   * factory is built lazily without any explicit locking.
   */
  public static final class InstanceHolder {
    private static final ChromecastStateRelay_Factory INSTANCE = new ChromecastStateRelay_Factory();

    private InstanceHolder() {
    }
  }
}
