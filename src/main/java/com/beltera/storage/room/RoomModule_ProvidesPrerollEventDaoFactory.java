/*
 * Supplies a `PrerollEventDao` built by the module from the `PrerollEventDatabase`;
 * `Preconditions` rejects a null result.
 */
package com.beltera.storage.room;

import com.beltera.storage.room.dao.PrerollEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesPrerollEventDaoFactory implements Factory<PrerollEventDao> {
  public static PrerollEventDao providesPrerollEventDao(final RoomModule instance,
      PrerollEventDatabase prerollEventDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrerollEventDao(prerollEventDatabase));
  }
}
