/*
 * Defines the Room database for the drm_license_data table and hands out its single DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema at version 1, then builds the SQLite open helper from the supplied configuration.
 * clearAllTables empties the table and compacts the file, and drmLicenseDao lazily builds one
 * DrmLicenseDao_Impl shared across threads. Raw SQL goes through SQLiteInstrumentation.execSQL
 * when the database object is a platform SQLiteDatabase, and through its own execSQL otherwise.
 */
package com.beltera.player.drmlicensecache.storage;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
public final class DrmLicenseDatabase_Impl extends DrmLicenseDatabase {
  /**
   * Volatile so that the unlocked first check in drmLicenseDao sees a fully built DAO once another
   * thread has published it.
   */
  public volatile DrmLicenseDao _drmLicenseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Rows are keyed by data and neither column allows null; IF NOT EXISTS makes the statement
        // harmless when the table already exists.
        if (!((Object) db instanceof SQLiteDatabase)) db.execSQL("CREATE TABLE IF NOT EXISTS `drm_license_data` (`data` TEXT NOT NULL, `key_set_id` BLOB NOT NULL, PRIMARY KEY(`data`))");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `drm_license_data` (`data` TEXT NOT NULL, `key_set_id` BLOB NOT NULL, PRIMARY KEY(`data`))");
        if (!((Object) db instanceof SQLiteDatabase)) db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row with id 42, however many times
        // creation runs.
        if (!((Object) db instanceof SQLiteDatabase)) db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ec546cee007f054f4e54e4de94b2e2b')");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ec546cee007f054f4e54e4de94b2e2b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        if (!((Object) db instanceof SQLiteDatabase)) db.execSQL("DROP TABLE IF EXISTS `drm_license_data`");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `drm_license_data`");
        // After the drop, every registered callback is told a destructive migration happened;
        // mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker is set up before callbacks run,
        // so callbacks already see a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migrating, although this schema creates no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected layout mirrors createAllTables: data is TEXT, not null, at primary-key
        // position 1; key_set_id is BLOB, not null, at position 0, meaning it is outside the key.
        // No foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsDrmLicenseData = new HashMap<String, TableInfo.Column>(2);
        _columnsDrmLicenseData.put("data", new TableInfo.Column("data", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrmLicenseData.put("key_set_id", new TableInfo.Column("key_set_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrmLicenseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrmLicenseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrmLicenseData = new TableInfo("drm_license_data", _columnsDrmLicenseData, _foreignKeysDrmLicenseData, _indicesDrmLicenseData);
        final TableInfo _existingDrmLicenseData = TableInfo.read(db, "drm_license_data");
        // Any difference from the table read from disk fails validation, with a message that lists
        // both the expected and the found layouts.
        if (!_infoDrmLicenseData.equals(_existingDrmLicenseData)) {
          return new RoomOpenHelper.ValidationResult(false, "drm_license_data(com.beltera.player.drmlicensecache.storage.DrmLicenseDataEntity).\n"
                  + " Expected:\n" + _infoDrmLicenseData + "\n"
                  + " Found:\n" + _existingDrmLicenseData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ec546cee007f054f4e54e4de94b2e2b", "a2d318815f8246b46f3abbf8e70c121e");
    // The configured open-helper factory builds the helper from the context, the file name and
    // this callback, so opening the database runs the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only drm_license_data is tracked, and there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drm_license_data");
  }

  @Override
  public void clearAllTables() {
    // Checks that the caller is off the main thread, because the delete, checkpoint and VACUUM
    // below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) _db.execSQL("DELETE FROM `drm_license_data`");
      else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `drm_license_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes the change into the main file and
      // VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still open, since
      // SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) _db.execSQL("VACUUM");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which is empty for this DAO.
    _typeConvertersMap.put(DrmLicenseDao.class, DrmLicenseDao_Impl.getRequiredConverters());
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
    // No automatic migrations are supplied, whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public DrmLicenseDao drmLicenseDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from building two instances.
    if (_drmLicenseDao != null) {
      return _drmLicenseDao;
    } else {
      synchronized(this) {
        if(_drmLicenseDao == null) {
          _drmLicenseDao = new DrmLicenseDao_Impl(this);
        }
        return _drmLicenseDao;
      }
    }
  }
}
