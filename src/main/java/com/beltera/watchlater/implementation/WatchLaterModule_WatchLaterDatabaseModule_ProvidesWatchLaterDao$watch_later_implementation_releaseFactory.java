/*
 * The static method asks a database module instance for the watch-later DAO built from the given
 * WatchLaterDatabase. The result goes through Preconditions.checkNotNullFromProvides, so a null
 * from the module fails at once with a NullPointerException instead of reaching whoever requested
 * the DAO.
 */
package com.beltera.watchlater.implementation;

import com.beltera.watchlater.implementation.room.WatchLaterDao;
import com.beltera.watchlater.implementation.room.WatchLaterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchLaterModule_WatchLaterDatabaseModule_ProvidesWatchLaterDao$watch_later_implementation_releaseFactory implements Factory<WatchLaterDao> {
  @Override
  public WatchLaterDao get() {
    throw new UnsupportedOperationException();
  }

  public static WatchLaterDao providesWatchLaterDao$watch_later_implementation_release(
      WatchLaterModule$WatchLaterDatabaseModule instance, WatchLaterDatabase watchLaterDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesWatchLaterDao$watch_later_implementation_release(watchLaterDatabase));
  }
}
