/*
 * Implements the Room database behind the `recent_searches` table. `createOpenHelper` plugs an
 * anonymous `RoomOpenHelper.Delegate` into the configured SQLite open helper, so opening the
 * database calls back into `createAllTables`, the migration hooks, `onValidateSchema` and `onOpen`
 * as the on-disk state requires. Each `execSQL` call is dispatched by one rule: through
 * `SQLiteInstrumentation` when the handle is a raw `SQLiteDatabase`, and straight to the handle
 * otherwise. `onOpen` hands the live handle to the inherited `mDatabase` field and to the
 * invalidation tracker, which `createInvalidationTracker` limits to `recent_searches`.
 * `clearAllTables` empties that table in a transaction and then compacts the file, while the last
 * overrides report no auto-migrations or specs and only the DAO's own type converters.
 */
package com.beltera.storage.room;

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

import com.beltera.storage.room.dao.RecentSearchesDao;
import com.beltera.storage.room.dao.RecentSearchesDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends `RecentSearchDatabase`; the inherited `mCallbacks` list and `mDatabase` field are shared
 * by the delegate callbacks below.
 */
@Instrumented
public final class RecentSearchDatabase_Impl extends RecentSearchDatabase {

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 7 is passed to the delegate. The first hash string must equal the one
      // `createAllTables` writes into `room_master_table`, because `RoomOpenHelper` compares them
      // on open, so a schema change means updating that string, the CREATE statement and
      // `onValidateSchema` together.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Raw SQLiteDatabase instances are routed through New Relic's instrumentation
            boolean isSqliteDatabase;
            if((Object) _db instanceof SQLiteDatabase) {
               isSqliteDatabase = true;
            } else {
               isSqliteDatabase = false;
            }

            if(!isSqliteDatabase) {
               // `tile_title` is the primary key, so the table holds at most one row per title and
               // `id` carries no uniqueness constraint. `onValidateSchema` expects exactly these
               // 32 columns with the same types and nullability, so any edit here must be mirrored
               // there.
               _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` TEXT NOT NULL, `tile_tournament_name` TEXT NOT NULL, `tile_title` TEXT NOT NULL, `tile_params` TEXT NOT NULL, `tile_event_id` TEXT NOT NULL, `tile_group_id` TEXT NOT NULL, `tile_id` TEXT NOT NULL, `tile_video_id` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `expiration_date` INTEGER NOT NULL, `tile_description` TEXT NOT NULL, `tile_image_id` TEXT NOT NULL, `tile_has_video` INTEGER NOT NULL, `tile_sport_name` TEXT NOT NULL, `tile_label` TEXT NOT NULL, `tile_is_geo_restricted` INTEGER NOT NULL, `tile_is_linear` INTEGER NOT NULL, `tile_rail_id` TEXT, `tile_promo_image_id` TEXT NOT NULL, `tile_is_downloadable` INTEGER NOT NULL, `tile_is_age_restricted` INTEGER NOT NULL, `tile_is_pin_protected` INTEGER NOT NULL, `tile_age_rating` TEXT, `tile_is_free_to_view` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `article_navigate_to` TEXT, `article_nav_params` TEXT, `sport_id` TEXT, `tile_entitlements` TEXT, `video_type` TEXT, `raw_tile_type` TEXT, `related_tiles` TEXT, PRIMARY KEY(`tile_title`))");
            } else {
               SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `recent_searches` (`id` TEXT NOT NULL, `tile_tournament_name` TEXT NOT NULL, `tile_title` TEXT NOT NULL, `tile_params` TEXT NOT NULL, `tile_event_id` TEXT NOT NULL, `tile_group_id` TEXT NOT NULL, `tile_id` TEXT NOT NULL, `tile_video_id` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `expiration_date` INTEGER NOT NULL, `tile_description` TEXT NOT NULL, `tile_image_id` TEXT NOT NULL, `tile_has_video` INTEGER NOT NULL, `tile_sport_name` TEXT NOT NULL, `tile_label` TEXT NOT NULL, `tile_is_geo_restricted` INTEGER NOT NULL, `tile_is_linear` INTEGER NOT NULL, `tile_rail_id` TEXT, `tile_promo_image_id` TEXT NOT NULL, `tile_is_downloadable` INTEGER NOT NULL, `tile_is_age_restricted` INTEGER NOT NULL, `tile_is_pin_protected` INTEGER NOT NULL, `tile_age_rating` TEXT, `tile_is_free_to_view` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `article_navigate_to` TEXT, `article_nav_params` TEXT, `sport_id` TEXT, `tile_entitlements` TEXT, `video_type` TEXT, `raw_tile_type` TEXT, `related_tiles` TEXT, PRIMARY KEY(`tile_title`))");
            }

            boolean isSqliteDatabaseForMaster;
            // The instance check is repeated instead of reusing `isSqliteDatabase`; this one flag
            // then drives both master-table statements below.
            if((Object) _db instanceof SQLiteDatabase) {
               isSqliteDatabaseForMaster = true;
            } else {
               isSqliteDatabaseForMaster = false;
            }

            if(!isSqliteDatabaseForMaster) {
               _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
               SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }

            if(!isSqliteDatabaseForMaster) {
               // `INSERT OR REPLACE` keyed on `id` 42 keeps a single identity row however often
               // tables are created, overwriting any older hash.
               _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '798e7796356e5886ae535e766694fab6')");
            } else {
               SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '798e7796356e5886ae535e766694fab6')");
            }
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            boolean isSqliteDatabase;
            if((Object) _db instanceof SQLiteDatabase) {
               isSqliteDatabase = true;
            } else {
               isSqliteDatabase = false;
            }

            if(!isSqliteDatabase) {
               _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
            } else {
               SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `recent_searches`");
            }

            // When the callback list is null no callback runs; otherwise the size is read once and
            // each registered callback is told, in list order, that the table was dropped.
            if(RecentSearchDatabase_Impl.this.mCallbacks != null) {
               int _size = RecentSearchDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)RecentSearchDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // Runs after `createAllTables` on a fresh database; it notifies each registered
            // callback in order, or does nothing when the list is null.
            if(RecentSearchDatabase_Impl.this.mCallbacks != null) {
               int _size = RecentSearchDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)RecentSearchDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The handle is stored and the invalidation tracker initialized before any callback
            // runs, so callbacks see a database already attached to this instance.
            RecentSearchDatabase_Impl.this.mDatabase = _db;
            RecentSearchDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if(RecentSearchDatabase_Impl.this.mCallbacks != null) {
               int _size = RecentSearchDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)RecentSearchDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes FTS sync triggers before migration steps run, so those steps operate without
            // them.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // No work is done after migrations finish.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // The capacity of 32 matches the 32 columns listed. Each `Column` gives the name, the
            // declared type, whether it is NOT NULL, and the primary-key position (1 only for
            // `tile_title`, 0 elsewhere), mirroring the CREATE statement in `createAllTables`.
            HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<>(32);
            _columnsRecentSearches.put("id", new TableInfo.Column("id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_tournament_name", new TableInfo.Column("tile_tournament_name", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_title", new TableInfo.Column("tile_title", "TEXT", true, 1, (String)null, 1));
            _columnsRecentSearches.put("tile_params", new TableInfo.Column("tile_params", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_event_id", new TableInfo.Column("tile_event_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_group_id", new TableInfo.Column("tile_group_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_id", new TableInfo.Column("tile_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_video_id", new TableInfo.Column("tile_video_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("expiration_date", new TableInfo.Column("expiration_date", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_description", new TableInfo.Column("tile_description", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_image_id", new TableInfo.Column("tile_image_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_has_video", new TableInfo.Column("tile_has_video", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_sport_name", new TableInfo.Column("tile_sport_name", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_label", new TableInfo.Column("tile_label", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_geo_restricted", new TableInfo.Column("tile_is_geo_restricted", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_linear", new TableInfo.Column("tile_is_linear", "INTEGER", true, 0, (String)null, 1));
            // Here `notNull` is false, which matches the missing NOT NULL on `tile_rail_id` in the
            // CREATE statement; a mismatch in either direction fails validation.
            _columnsRecentSearches.put("tile_rail_id", new TableInfo.Column("tile_rail_id", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_promo_image_id", new TableInfo.Column("tile_promo_image_id", "TEXT", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_downloadable", new TableInfo.Column("tile_is_downloadable", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_age_restricted", new TableInfo.Column("tile_is_age_restricted", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_pin_protected", new TableInfo.Column("tile_is_pin_protected", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_age_rating", new TableInfo.Column("tile_age_rating", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_is_free_to_view", new TableInfo.Column("tile_is_free_to_view", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
            _columnsRecentSearches.put("article_navigate_to", new TableInfo.Column("article_navigate_to", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("article_nav_params", new TableInfo.Column("article_nav_params", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("sport_id", new TableInfo.Column("sport_id", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("tile_entitlements", new TableInfo.Column("tile_entitlements", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("raw_tile_type", new TableInfo.Column("raw_tile_type", "TEXT", false, 0, (String)null, 1));
            _columnsRecentSearches.put("related_tiles", new TableInfo.Column("related_tiles", "TEXT", false, 0, (String)null, 1));
            // Empty sets declare that the expected table has no foreign keys and no indices.
            HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<>(0);
            TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
            // Reads the table's actual on-disk structure for comparison.
            TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
            // Any difference makes `equals` false, for example an on-disk `tile_age_rating`
            // declared NOT NULL. The message then prints the Expected and Found descriptions side
            // by side to show the drift, and a match returns valid with no message.
            if(!_infoRecentSearches.equals(_existingRecentSearches)) {
               return new RoomOpenHelper.ValidationResult(false, "recent_searches(com.beltera.storage.room.entity.RecentSearch).\n Expected:\n" + _infoRecentSearches + "\n" + " Found:\n" + _existingRecentSearches);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "798e7796356e5886ae535e766694fab6", "13debdde7ba2db550ee24f1dde014e65");
      // The `RoomOpenHelper` is installed as the SQLite callback for the named database, so
      // create, upgrade and open events route through the delegate above. The factory supplied in
      // the configuration picks the concrete helper.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views are mapped, so the tracker observes only `recent_searches`.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"recent_searches"});
   }

   @Override
   public void clearAllTables() {
      // Guards against running this blocking delete and vacuum on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete is committed only if `setTransactionSuccessful` is reached; an exception
         // leaves `endTransaction` to roll it back.
         super.beginTransaction();
         boolean isSqliteDatabase;
         if((Object) _db instanceof SQLiteDatabase) {
            isSqliteDatabase = true;
         } else {
            isSqliteDatabase = false;
         }

         if(!isSqliteDatabase) {
            _db.execSQL("DELETE FROM `recent_searches`");
         } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `recent_searches`");
         }

         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // This runs in `finally`, so the checkpoint and vacuum are attempted even when the delete
         // failed. The checkpoint folds the write-ahead log back into the main file, and its
         // cursor is closed at once because no result is read.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         boolean isSqliteDatabaseForVacuum;
         // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
         // caller's transaction is still open. Otherwise it rebuilds the file to release the pages
         // the delete freed.
         if(!_db.inTransaction()) {
            if((Object) _db instanceof SQLiteDatabase) {
               isSqliteDatabaseForVacuum = true;
            } else {
               isSqliteDatabaseForVacuum = false;
            }

            if(!isSqliteDatabaseForVacuum) {
               _db.execSQL("VACUUM");
            } else {
               SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
            }
         }

      }

   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // A raw map keyed by DAO class; its single entry lists the converters
      // `RecentSearchesDao_Impl` reports needing.
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(RecentSearchesDao.class, RecentSearchesDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Empty, because no auto-migration specs are required.
      HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations exist, so the supplied spec map is ignored and an empty fixed-size list
      // is returned.
      return Arrays.asList(new Migration[0]);
   }
}
