/*
 * Supplies a `TrackKeyDao` by asking the module for it from the injected database, throwing
 * instead of returning null.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.TrackKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideTrackKeyDaoFactory implements Factory<TrackKeyDao> {
  public static TrackKeyDao provideTrackKeyDao(final RoomModule instance,
      DaznDatabase daznDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackKeyDao(daznDatabase));
  }
}
