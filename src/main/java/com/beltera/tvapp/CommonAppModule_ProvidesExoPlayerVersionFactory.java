/*
 * Produces the ExoPlayer version String that CommonAppModule.providesExoPlayerVersion returns,
 * with no inputs.
 */
package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvidesExoPlayerVersionFactory implements Factory<String> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesExoPlayerVersionFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesExoPlayerVersion(module);
  }

  /**
   * Each call asks the module again; checkNotNullFromProvides throws NullPointerException on a
   * null result.
   */
  public static String providesExoPlayerVersion(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExoPlayerVersion());
  }
}
