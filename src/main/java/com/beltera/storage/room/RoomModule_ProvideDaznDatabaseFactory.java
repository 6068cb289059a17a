/*
 * Supplies the database to Dagger by passing the context and three migration objects to the
 * module's provider method.
 */
package com.beltera.storage.room;

import android.content.Context;

import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom11To12;
import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom15To16;
import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom18To19;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideDaznDatabaseFactory implements Factory<DaznDatabase> {
  public static DaznDatabase provideDaznDatabase(final RoomModule instance, Context context,
      DaznDatabaseMigrationFrom11To12 migrationFrom11To12, DaznDatabaseMigrationFrom15To16 migrationFrom15To16,
      DaznDatabaseMigrationFrom18To19 migrationFrom18To19) {
    // `checkNotNullFromProvides` throws if the module returns null, so consumers never receive a
    // null database; the migration objects are passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDaznDatabase(context, migrationFrom11To12,
        migrationFrom15To16, migrationFrom18To19));
  }
}
