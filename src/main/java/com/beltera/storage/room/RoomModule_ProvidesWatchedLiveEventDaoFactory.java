/*
 * Supplies a `WatchedLiveEventDao`, which the module builds from the same `PrerollEventDatabase`;
 * `Preconditions` rejects a null result.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.WatchedLiveEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesWatchedLiveEventDaoFactory implements Factory<WatchedLiveEventDao> {
  public static WatchedLiveEventDao providesWatchedLiveEventDao(final RoomModule instance,
      PrerollEventDatabase prerollEventDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesWatchedLiveEventDao(prerollEventDatabase));
  }
}
