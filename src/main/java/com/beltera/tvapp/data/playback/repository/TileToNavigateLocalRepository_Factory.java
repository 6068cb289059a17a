/*
 * Creates TileToNavigateLocalRepository instances with no dependencies, so create() can return one
 * shared factory kept in a holder class.
 */
package com.beltera.tvapp.data.playback.repository;

import dagger.internal.Factory;

public final class TileToNavigateLocalRepository_Factory implements Factory<TileToNavigateLocalRepository> {
  @Override
  public TileToNavigateLocalRepository get() {
    // Every call still builds a new repository; only the factory itself is shared.
    return newInstance();
  }

  public static TileToNavigateLocalRepository_Factory create() {
    // Class initialization of InstanceHolder runs once, so all create() calls return the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static TileToNavigateLocalRepository newInstance() {
    return new TileToNavigateLocalRepository();
  }

  public static final class InstanceHolder {
    private static final TileToNavigateLocalRepository_Factory INSTANCE = new TileToNavigateLocalRepository_Factory();

    private InstanceHolder() {}
  }
}
