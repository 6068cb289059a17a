/*
 * Implements the Room database for two tables, preroll_event and watched_live_event, each keyed by
 * a text event_id and holding a text expiration_date. createOpenHelper gives Room a delegate that
 * creates, drops, validates and opens the schema at version 2, and createInvalidationTracker
 * registers the same two tables for change tracking. Each SQL statement takes one of two paths:
 * SQLiteInstrumentation.execSQL when the database object is a SQLiteDatabase, and plain execSQL
 * otherwise. DAO implementations are created lazily, once per database, and clearAllTables empties
 * both tables in one transaction before compacting the file.
 */
package com.beltera.storage.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.beltera.storage.room.dao.PrerollEventDao;
import com.beltera.storage.room.dao.PrerollEventDao_Impl;
import com.beltera.storage.room.dao.WatchedLiveEventDao;
import com.beltera.storage.room.dao.WatchedLiveEventDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class PrerollEventDatabase_Impl extends PrerollEventDatabase {
  /**
   * The DAO is cached in a volatile field so the unlocked read in prerollEventDao sees a fully
   * built instance once another thread has published it.
   */
  public volatile PrerollEventDao _prerollEventDao;

  public volatile WatchedLiveEventDao _watchedLiveEventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version. The first hash matches the one createAllTables writes into
    // room_master_table, and Room compares the stored hash with it when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both branches run the same SQL and differ only in whether the call goes through
        // SQLiteInstrumentation.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // IF NOT EXISTS lets this run against a file that already has the table without failing.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `preroll_event` (`event_id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `preroll_event` (`event_id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `watched_live_event` (`event_id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `watched_live_event` (`event_id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, so creating the
        // tables again overwrites the hash instead of adding a duplicate.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51423c561f7110003afa4f2dbb0f075d')");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51423c561f7110003afa4f2dbb0f075d')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `preroll_event`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `preroll_event`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `watched_live_event`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `watched_live_event`");
        }
        // Registered callbacks are told of the destructive migration only after both tables are
        // dropped; mCallbacks is null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so a callback that queries finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers in the file before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of preroll_event: both columns are TEXT NOT NULL, event_id is at
        // primary-key position 1, expiration_date has 0 meaning it is not part of the key, and
        // there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPrerollEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsPrerollEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrerollEvent.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrerollEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrerollEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrerollEvent = new TableInfo("preroll_event", _columnsPrerollEvent, _foreignKeysPrerollEvent, _indicesPrerollEvent);
        // TableInfo.read reads the table's actual schema from the file; any difference in columns,
        // types, nullability or key position fails validation.
        final TableInfo _existingPrerollEvent = TableInfo.read(_db, "preroll_event");
        // preroll_event is checked first, so when both tables differ only its mismatch is
        // reported.
        if (!_infoPrerollEvent.equals(_existingPrerollEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "preroll_event(com.beltera.storage.room.entity.PrerollEvent).\n"
                  + " Expected:\n" + _infoPrerollEvent + "\n"
                  + " Found:\n" + _existingPrerollEvent);
        }
        // Same expected shape as preroll_event, applied to watched_live_event.
        final HashMap<String, TableInfo.Column> _columnsWatchedLiveEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsWatchedLiveEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedLiveEvent.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedLiveEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchedLiveEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchedLiveEvent = new TableInfo("watched_live_event", _columnsWatchedLiveEvent, _foreignKeysWatchedLiveEvent, _indicesWatchedLiveEvent);
        final TableInfo _existingWatchedLiveEvent = TableInfo.read(_db, "watched_live_event");
        if (!_infoWatchedLiveEvent.equals(_existingWatchedLiveEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "watched_live_event(com.beltera.storage.room.entity.WatchedLiveEvent).\n"
                  + " Expected:\n" + _infoWatchedLiveEvent + "\n"
                  + " Found:\n" + _existingWatchedLiveEvent);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51423c561f7110003afa4f2dbb0f075d", "ff4df3a66aba49a67b18bc14697b82d1");
    // The helper is built from the configuration's context, file name and factory; the callback
    // above runs when that helper creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views, so only the two
    // named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preroll_event","watched_live_event");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure after the first leaves neither table
      // emptied.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `preroll_event`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `preroll_event`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `watched_live_event`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `watched_live_event`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when this runs within an outer transaction
      // the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
        }
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrerollEventDao.class, PrerollEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchedLiveEventDao.class, WatchedLiveEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so an empty set here and an empty
    // list below tell Room there is nothing to run.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PrerollEventDao prerollEventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_prerollEventDao != null) {
      return _prerollEventDao;
    } else {
      synchronized(this) {
        if(_prerollEventDao == null) {
          _prerollEventDao = new PrerollEventDao_Impl(this);
        }
        return _prerollEventDao;
      }
    }
  }

  @Override
  public WatchedLiveEventDao watchedLiveEventDao() {
    // Same double-checked locking as prerollEventDao, giving one WatchedLiveEventDao per database
    // instance.
    if (_watchedLiveEventDao != null) {
      return _watchedLiveEventDao;
    } else {
      synchronized(this) {
        if(_watchedLiveEventDao == null) {
          _watchedLiveEventDao = new WatchedLiveEventDao_Impl(this);
        }
        return _watchedLiveEventDao;
      }
    }
  }
}
