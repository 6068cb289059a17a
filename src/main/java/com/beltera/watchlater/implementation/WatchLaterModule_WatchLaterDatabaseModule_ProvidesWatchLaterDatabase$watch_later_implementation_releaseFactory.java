/*
 * The static method has the database module build the WatchLaterDatabase from the Application. The
 * result passes through Preconditions.checkNotNullFromProvides, so if the module returns null the
 * call throws a NullPointerException instead of returning the null.
 */
package com.beltera.watchlater.implementation;

import android.app.Application;

import com.beltera.watchlater.implementation.room.WatchLaterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchLaterModule_WatchLaterDatabaseModule_ProvidesWatchLaterDatabase$watch_later_implementation_releaseFactory implements Factory<WatchLaterDatabase> {
  @Override
  public WatchLaterDatabase get() {
    throw new UnsupportedOperationException();
  }

  public static WatchLaterDatabase providesWatchLaterDatabase$watch_later_implementation_release(
      WatchLaterModule$WatchLaterDatabaseModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.providesWatchLaterDatabase$watch_later_implementation_release(context));
  }
}
