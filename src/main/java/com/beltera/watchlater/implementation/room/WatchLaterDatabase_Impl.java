/*
 * Room database for watch-later entries, with a single table at schema version 1. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates, drops, opens and validates the watch_later table;
 * createInvalidationTracker lists that table so that observing DAO queries refresh; watchLaterDao
 * hands out one lazily built DAO. Every raw SQL statement goes through SQLiteInstrumentation when
 * the handle is a framework SQLiteDatabase and runs directly otherwise.
 */
package com.beltera.watchlater.implementation.room;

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

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class WatchLaterDatabase_Impl extends WatchLaterDatabase {
  /**
   * Volatile, so the unsynchronised read in watchLaterDao sees a fully built DAO.
   */
  public volatile WatchLaterDao _watchLaterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is what RoomOpenHelper compares with the file's stored version when it
    // chooses between creating, migrating and opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast to Object lets instanceof compile against the unrelated SupportSQLiteDatabase
        // type; only framework databases go through the instrumentation wrapper.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // asset_id is the primary key, which makes the DAO's INSERT OR REPLACE an upsert per
          // asset.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_later` (`asset_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id` TEXT NOT NULL, `expiration_date` TEXT, PRIMARY KEY(`asset_id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `watch_later` (`asset_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id` TEXT NOT NULL, `expiration_date` TEXT, PRIMARY KEY(`asset_id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Records the identity hash that RoomOpenHelper checks on later opens; it is the same
          // string passed as both hash arguments below.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef7d68ea7d8b970b75204b338d715beb')");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef7d68ea7d8b970b75204b338d715beb')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `watch_later`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `watch_later`");
        }
        // Registered callbacks learn that the data was wiped during a destructive migration.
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
        // The handle is stored and the invalidation tracker started before any registered callback
        // sees the open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: five TEXT columns, with asset_id the only primary key column at
        // position 1 and expiration_date the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsWatchLater = new HashMap<String, TableInfo.Column>(5);
        _columnsWatchLater.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLater.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLater.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLater.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLater.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchLater = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchLater = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchLater = new TableInfo("watch_later", _columnsWatchLater, _foreignKeysWatchLater, _indicesWatchLater);
        // Reads the actual schema from the file; any difference in columns, foreign keys or
        // indices fails validation.
        final TableInfo _existingWatchLater = TableInfo.read(_db, "watch_later");
        if (!_infoWatchLater.equals(_existingWatchLater)) {
          // The message sets the expected and found schemas side by side for diagnosing a stale
          // database file.
          return new RoomOpenHelper.ValidationResult(false, "watch_later(com.beltera.watchlater.implementation.room.WatchLaterEntity).\n"
                  + " Expected:\n" + _infoWatchLater + "\n"
                  + " Found:\n" + _existingWatchLater);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ef7d68ea7d8b970b75204b338d715beb", "ef7d68ea7d8b970b75204b338d715beb");
    // The file name and the helper factory both come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // watch_later is the only observed table, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watch_later");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since clearing and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `watch_later`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `watch_later`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the WAL content is folded into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller is still inside
      // an outer one.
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
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its empty list of provided converters.
    _typeConvertersMap.put(WatchLaterDao.class, WatchLaterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist at schema version 1.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public WatchLaterDao watchLaterDao() {
    // Double-checked locking: the first caller builds the DAO under the lock, and later callers
    // return the cached one without locking.
    if (_watchLaterDao != null) {
      return _watchLaterDao;
    } else {
      synchronized(this) {
        if(_watchLaterDao == null) {
          _watchLaterDao = new WatchLaterDao_Impl(this);
        }
        return _watchLaterDao;
      }
    }
  }
}
