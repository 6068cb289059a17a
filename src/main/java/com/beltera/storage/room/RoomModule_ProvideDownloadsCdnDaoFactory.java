/*
 * Supplies a `DownloadsCdnDao` to Dagger by asking the module for it from the injected database,
 * throwing instead of returning null.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.DownloadsCdnDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideDownloadsCdnDaoFactory implements Factory<DownloadsCdnDao> {
  public static DownloadsCdnDao provideDownloadsCdnDao(final RoomModule instance,
      DaznDatabase daznDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsCdnDao(daznDatabase));
  }
}
