/*
 * Reads and clears an auth token left in an older local-storage SQLite file under the application
 * directory. Each public member opens the file read-write, does one query or delete, and closes
 * the database in finally, so no connection outlives a call. Failures become fallback values
 * instead of being thrown: an empty byte array for the token and -1 for the removal count.
 */
package com.beltera.services.sql

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.io.File
import java.io.IOException
import javax.inject.Inject

@Instrumented
class SqliteDazn @Inject constructor(
    @ApplicationDirQualifier private val basePath: String,
) : SqliteDaznWrapper {

    companion object {
        const val OLD_TOKEN_DB_PATH = "/app_xwalkcore/Default/Local Storage/file__0.localstorage"
        const val KEY_FILTER = "key = 'MISL.authToken'"
        const val TABLE_NAME = "ItemTable"
        const val TOKEN_COLUMN_NAME = "value"
    }

    override val oldVersionToken: Array<Byte>
        get() {
            val db = openDatabase()
            if (db == null) {
                return emptyArray()
            }
            try {
                return getBlobWithToken(db)

            } catch (e: Exception) {
            } finally {
                closeDatabase(db)
            }
            return emptyArray()
        }

    override fun removeOldVersionToken(): Int {
        val db = openDatabase()
        if (db == null) {
            return -1
        }
        try {
            return removeOldToken(db)
        } catch (e: Exception) {
        } finally {
            closeDatabase(db)
        }
        return -1
    }

    /**
     * With a null where-clause this deletes every row in ItemTable, not only the token row, and
     * returns the deleted row count.
     */
    private fun removeOldToken(db: SQLiteDatabase) = db.delete(TABLE_NAME, null, null)

    private fun openDatabase(): SQLiteDatabase? = try {
        val dbFile = File(basePath + OLD_TOKEN_DB_PATH)
        // A missing file yields null without creating one, and callers turn that into their empty
        // or -1 results.
        if (dbFile.exists()) {
            SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
        } else {
            null
        }
    } catch (e: IOException) {
        null
    } catch (e: SQLiteException) {
        null
    }

    private fun closeDatabase(db: SQLiteDatabase?) = db?.close()

    private fun getBlobWithToken(db: SQLiteDatabase): Array<Byte> {
        val c = db.query(
            TABLE_NAME,
            arrayOf(TOKEN_COLUMN_NAME),
            KEY_FILTER,
            null,
            null,
            null,
            null,
            null
        )
        if (c != null) {
            // If no row matches the key, moveToFirst fails and getBlob throws; the getter catches
            // that and returns an empty array.
            c.moveToFirst()
            val bytes = c.getBlob(0)
            return bytes.toTypedArray()
        } else {
            return emptyArray()
        }
    }
}
