/*
 * Produces the version name String that CommonAppModule.providesVersionName returns, with no
 * inputs.
 */
package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvidesVersionNameFactory implements Factory<String> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesVersionNameFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesVersionName(module);
  }

  /**
   * Each call asks the module again; checkNotNullFromProvides throws NullPointerException on a
   * null result.
   */
  public static String providesVersionName(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionName());
  }
}
