/*
 * Supplies a `LocalDownloadsTileDao` by delegating to the module with the injected database;
 * `Preconditions` turns a null result into an exception.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.LocalDownloadsTileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideLocalDownloadsTileDaoFactory implements Factory<LocalDownloadsTileDao> {
  public static LocalDownloadsTileDao provideLocalDownloadsTileDao(final RoomModule instance,
      DaznDatabase daznDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDownloadsTileDao(daznDatabase));
  }
}
