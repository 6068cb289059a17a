/*
 * Supplies a `LocalDownloadsShowDao` by delegating to the module with the injected database;
 * `Preconditions` turns a null result into an exception.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.LocalDownloadsShowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideLocalDownloadsShowDaoFactory implements Factory<LocalDownloadsShowDao> {
  public static LocalDownloadsShowDao provideLocalDownloadsShowDao(final RoomModule instance,
      DaznDatabase daznDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDownloadsShowDao(daznDatabase));
  }
}
