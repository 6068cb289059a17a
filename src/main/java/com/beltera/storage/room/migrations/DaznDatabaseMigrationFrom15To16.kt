/*
 * Room migration from schema version 15 to 16 that adds an integer type column to track_key.
 */
package com.beltera.storage.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class DaznDatabaseMigrationFrom15To16 @Inject constructor() : Migration(15, 16) {

    /**
     * The column has no NOT NULL, so it accepts NULL, matching the nullable
     * LocalTrackKey.downloadTrackType. Existing rows read 0.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE track_key ADD COLUMN type INTEGER DEFAULT 0")
    }
}
