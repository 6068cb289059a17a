// Stand-in for the New Relic Android agent, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the instrumentation wrappers make the plain call they wrap.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

/** Wraps SQLite calls. */
public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
