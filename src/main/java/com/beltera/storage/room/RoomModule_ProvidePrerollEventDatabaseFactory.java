/*
 * Supplies the `PrerollEventDatabase` by passing the context to the module's provider, with
 * `Preconditions` rejecting a null result.
 */
package com.beltera.storage.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidePrerollEventDatabaseFactory implements Factory<PrerollEventDatabase> {
  public static PrerollEventDatabase providePrerollEventDatabase(final RoomModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrerollEventDatabase(context));
  }
}
