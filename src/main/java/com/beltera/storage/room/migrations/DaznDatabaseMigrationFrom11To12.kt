/*
 * Room migration from schema version 11 to 12 that adds an integer use_l3 column to
 * downloads_tile.
 */
package com.beltera.storage.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class DaznDatabaseMigrationFrom11To12 @Inject constructor() : Migration(11, 12) {

    /**
     * SQLite needs the DEFAULT 0 so that existing rows have a value for the NOT NULL column.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE downloads_tile ADD COLUMN use_l3 INTEGER NOT NULL DEFAULT 0")
    }
}
