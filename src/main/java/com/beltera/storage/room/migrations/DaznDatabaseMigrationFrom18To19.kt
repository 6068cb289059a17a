/*
 * Room migration from schema version 18 to 19 that adds text columns for a CDN token name and
 * value to downloads_cdn.
 */
package com.beltera.storage.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class DaznDatabaseMigrationFrom18To19 @Inject constructor() : Migration(18, 19) {

    /**
     * SQLite adds only one column per ALTER TABLE statement, so there are two statements. NOT NULL
     * needs the declared default so that existing rows still get a value.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE downloads_cdn ADD COLUMN cdn_token_name TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE downloads_cdn ADD COLUMN cdn_token_value TEXT NOT NULL DEFAULT ''")
    }
}
