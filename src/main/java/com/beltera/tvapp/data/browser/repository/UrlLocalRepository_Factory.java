/*
 * Supplies UrlLocalRepository instances, which need no dependencies, so the factory holds no state
 * and one shared factory serves every caller.
 */
package com.beltera.tvapp.data.browser.repository;

import dagger.internal.Factory;

public final class UrlLocalRepository_Factory implements Factory<UrlLocalRepository> {
  @Override
  public UrlLocalRepository get() {
    return newInstance();
  }

  public static UrlLocalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlLocalRepository newInstance() {
    return new UrlLocalRepository();
  }

  /**
   * The nested holder defers creating the shared factory until create() first touches it. JVM
   * class initialization runs that creation once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final UrlLocalRepository_Factory INSTANCE = new UrlLocalRepository_Factory();

    private InstanceHolder() {}
  }
}
