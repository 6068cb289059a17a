/*
 * Defines the Room database implementation for four download-related tables: downloads_tile,
 * track_key, downloads_cdn and downloads_show. createOpenHelper hands Room a callback that
 * creates, drops, opens and validates the schema, and it returns an open helper built by the
 * configured factory. Every SQL statement is sent either through SQLiteInstrumentation.execSQL or
 * through plain execSQL, depending on the runtime type of the database object.
 * createInvalidationTracker and clearAllTables work on the same four tables. The DAO accessors
 * build one DAO instance each on first use and cache it in a volatile field.
 */
package com.beltera.storage.room;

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

import com.beltera.storage.room.dao.DownloadsCdnDao;
import com.beltera.storage.room.dao.DownloadsCdnDao_Impl;
import com.beltera.storage.room.dao.LocalDownloadsShowDao;
import com.beltera.storage.room.dao.LocalDownloadsShowDao_Impl;
import com.beltera.storage.room.dao.LocalDownloadsTileDao;
import com.beltera.storage.room.dao.LocalDownloadsTileDao_Impl;
import com.beltera.storage.room.dao.TrackKeyDao;
import com.beltera.storage.room.dao.TrackKeyDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends DaznDatabase and supplies what Room needs at runtime: the open helper, the change
 * tracker, table clearing, the converter and migration metadata, and the four DAO instances. Each
 * DAO receives this object as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
@Instrumented
public final class DaznDatabase_Impl extends DaznDatabase {
  // Starts null and is filled by localDownloadsTileDao(). It is volatile so that the accessor's
  // unlocked first read sees a fully constructed instance once another thread has published it.
  public volatile LocalDownloadsTileDao _localDownloadsTileDao;

  // Cache for trackKeyDao(), filled once under the lock on this.
  public volatile TrackKeyDao _trackKeyDao;

  // Cache for downloadsCdnDao(), filled once under the lock on this.
  public volatile DownloadsCdnDao _downloadsCdnDao;

  // Cache for localDownloadsShowDao(), filled once under the lock on this.
  public volatile LocalDownloadsShowDao _localDownloadsShowDao;

  // Wraps the schema callback in a SupportSQLiteOpenHelper configuration that carries the context
  // and database name. The factory from the Room configuration then builds the actual helper, so
  // it decides how the file is opened.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 19 passed to the Delegate is the schema version, which RoomOpenHelper compares with the
    // on-disk version to choose between create, migrate or open. The first hash after the delegate
    // must equal the value that createAllTables writes into room_master_table, or a later open is
    // treated as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs on a new database in a fixed order: each table is created first, then its index, and
      // room_master_table comes last. Each statement checks whether the object is an
      // android.database.sqlite.SQLiteDatabase; if so it goes through
      // SQLiteInstrumentation.execSQL, otherwise through db.execSQL. Both branches send the
      // identical SQL text.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // asset_id is the primary key. show_parent_asset_id may be null and points at
          // downloads_show, and ON DELETE SET NULL means that deleting a show keeps its tiles but
          // clears their link. SQLite accepts the reference before downloads_show exists because
          // foreign keys are only checked when rows change.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `downloads_tile` (`asset_id` TEXT NOT NULL, `tournament_name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `event_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, `start_date` TEXT, `image_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `length` INTEGER NOT NULL, `size` INTEGER NOT NULL, `key_id` TEXT NOT NULL, `progress` INTEGER NOT NULL, `competitionId` TEXT NOT NULL, `sportId` TEXT NOT NULL, `shown_in_badge` INTEGER NOT NULL, `notification_id` INTEGER, `estimated_size` INTEGER NOT NULL, `use_l3` INTEGER NOT NULL, `show_parent_asset_id` TEXT, PRIMARY KEY(`asset_id`), FOREIGN KEY(`show_parent_asset_id`) REFERENCES `downloads_show`(`asset_id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `downloads_tile` (`asset_id` TEXT NOT NULL, `tournament_name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `event_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, `start_date` TEXT, `image_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `length` INTEGER NOT NULL, `size` INTEGER NOT NULL, `key_id` TEXT NOT NULL, `progress` INTEGER NOT NULL, `competitionId` TEXT NOT NULL, `sportId` TEXT NOT NULL, `shown_in_badge` INTEGER NOT NULL, `notification_id` INTEGER, `estimated_size` INTEGER NOT NULL, `use_l3` INTEGER NOT NULL, `show_parent_asset_id` TEXT, PRIMARY KEY(`asset_id`), FOREIGN KEY(`show_parent_asset_id`) REFERENCES `downloads_show`(`asset_id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Indexes the foreign-key column. Without it, the SET NULL step that runs when a show is
          // deleted would have to scan the whole of downloads_tile.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_downloads_tile_show_parent_asset_id` ON `downloads_tile` (`show_parent_asset_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_tile_show_parent_asset_id` ON `downloads_tile` (`show_parent_asset_id`)");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Each track_key row gets an auto-incremented id and belongs to one tile. ON DELETE
          // CASCADE removes a tile's track keys with the tile, but only on connections where
          // foreign_keys is ON, which onOpen turns on.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `track_key` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_id` TEXT NOT NULL, `period_index` INTEGER NOT NULL, `group_index` INTEGER NOT NULL, `track_index` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `type` INTEGER, FOREIGN KEY(`asset_id`) REFERENCES `downloads_tile`(`asset_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `track_key` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_id` TEXT NOT NULL, `period_index` INTEGER NOT NULL, `group_index` INTEGER NOT NULL, `track_index` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `type` INTEGER, FOREIGN KEY(`asset_id`) REFERENCES `downloads_tile`(`asset_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Index on the child side of the cascade, so deleting a tile can find its track_key rows
          // without a full scan.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_track_key_asset_id` ON `track_key` (`asset_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_track_key_asset_id` ON `track_key` (`asset_id`)");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Same parent link as track_key: deleting a downloads_tile row cascades to all of its
          // downloads_cdn rows, each of which has its own auto-incremented id.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `downloads_cdn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_id` TEXT NOT NULL, `manifest_url` TEXT NOT NULL, `license_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `cdn_token_name` TEXT NOT NULL, `cdn_token_value` TEXT NOT NULL, FOREIGN KEY(`asset_id`) REFERENCES `downloads_tile`(`asset_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `downloads_cdn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_id` TEXT NOT NULL, `manifest_url` TEXT NOT NULL, `license_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `cdn_token_name` TEXT NOT NULL, `cdn_token_value` TEXT NOT NULL, FOREIGN KEY(`asset_id`) REFERENCES `downloads_tile`(`asset_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Index on downloads_cdn.asset_id, which supports the cascade and lookups by asset.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_downloads_cdn_asset_id` ON `downloads_cdn` (`asset_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_cdn_asset_id` ON `downloads_cdn` (`asset_id`)");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Parent table of downloads_tile. It has no foreign keys or indexes of its own, and
          // onValidateSchema expects exactly that.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `downloads_show` (`asset_id` TEXT NOT NULL, `title` TEXT NOT NULL, `img_url` TEXT NOT NULL, PRIMARY KEY(`asset_id`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `downloads_show` (`asset_id` TEXT NOT NULL, `title` TEXT NOT NULL, `img_url` TEXT NOT NULL, PRIMARY KEY(`asset_id`))");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // Holds the schema identity hash that RoomOpenHelper reads on later opens to check that
          // the file matches this schema.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          // The row id stays fixed, so INSERT OR REPLACE overwrites the same single row instead of
          // adding another one each time this runs.
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8e5051d3f7bd7cb05c01bc4a788cfd2')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8e5051d3f7bd7cb05c01bc4a788cfd2')");
        }
      }

      // Drops the four data tables and leaves room_master_table in place, because createAllTables
      // rewrites that table's row with INSERT OR REPLACE. Registered callbacks are told afterwards
      // through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `downloads_tile`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `downloads_tile`");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `track_key`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `track_key`");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `downloads_cdn`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `downloads_cdn`");
        }
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `downloads_show`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `downloads_show`");
        }
        // mCallbacks is null when no callbacks were registered. The loop caches the size and walks
        // the list by index, calling the listeners in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It does no schema work itself and only forwards
      // the event to the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order here matters. mDatabase is set first, then foreign keys are enabled, then the
      // invalidation tracker is set up, and only then do user callbacks run, so they see a fully
      // prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        if ((Object) db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "PRAGMA foreign_keys = ON");
        } else {
          db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up the invalidation tracker's bookkeeping on this connection, so the tables listed
        // in createInvalidationTracker can report changes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run, so migration SQL does not fire
      // them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no step runs after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each table in creation order, builds the expected TableInfo (columns, foreign keys and
      // indexes) and compares it with TableInfo.read from the live file. It returns at the first
      // mismatch with an Expected/Found message, and returns a valid result only when all four
      // tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity of 22 equals the column count of downloads_tile. Each Column takes the
        // name, the type, whether it is NOT NULL, its position in the primary key (1 for asset_id,
        // 0 for a column outside the key), a default value of null, and its origin.
        final HashMap<String, TableInfo.Column> _columnsDownloadsTile = new HashMap<String, TableInfo.Column>(22);
        _columnsDownloadsTile.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("tournament_name", new TableInfo.Column("tournament_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false here mirrors the SQL: start_date is declared plain TEXT without NOT NULL, so a
        // table with the constraint would fail validation.
        _columnsDownloadsTile.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("competitionId", new TableInfo.Column("competitionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("sportId", new TableInfo.Column("sportId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("shown_in_badge", new TableInfo.Column("shown_in_badge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("estimated_size", new TableInfo.Column("estimated_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("use_l3", new TableInfo.Column("use_l3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsTile.put("show_parent_asset_id", new TableInfo.Column("show_parent_asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadsTile = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must spell out exactly SET NULL and NO
        // ACTION, as in the CREATE TABLE, or equals fails.
        _foreignKeysDownloadsTile.add(new TableInfo.ForeignKey("downloads_show", "SET NULL", "NO ACTION", Arrays.asList("show_parent_asset_id"), Arrays.asList("asset_id")));
        final HashSet<TableInfo.Index> _indicesDownloadsTile = new HashSet<TableInfo.Index>(1);
        // A non-unique index on show_parent_asset_id in ascending order, matching the CREATE INDEX
        // in createAllTables.
        _indicesDownloadsTile.add(new TableInfo.Index("index_downloads_tile_show_parent_asset_id", false, Arrays.asList("show_parent_asset_id"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadsTile = new TableInfo("downloads_tile", _columnsDownloadsTile, _foreignKeysDownloadsTile, _indicesDownloadsTile);
        final TableInfo _existingDownloadsTile = TableInfo.read(db, "downloads_tile");
        // equals compares the table name, the columns, the foreign keys and the indexes. A file
        // whose table was migrated by hand with one column off is reported here and the open is
        // treated as failed.
        if (!_infoDownloadsTile.equals(_existingDownloadsTile)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads_tile(com.beltera.storage.room.entity.LocalDownloadsTile).\n"
                  + " Expected:\n" + _infoDownloadsTile + "\n"
                  + " Found:\n" + _existingDownloadsTile);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackKey = new HashMap<String, TableInfo.Column>(7);
        // id is the first column of the primary key. The AUTOINCREMENT in the CREATE TABLE is not
        // part of what this check compares.
        _columnsTrackKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackKey.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackKey.put("period_index", new TableInfo.Column("period_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackKey.put("group_index", new TableInfo.Column("group_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackKey.put("track_index", new TableInfo.Column("track_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackKey.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is the only nullable column in track_key, matching the `type` INTEGER declaration
        // without NOT NULL.
        _columnsTrackKey.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackKey = new HashSet<TableInfo.ForeignKey>(1);
        // Both track_key and downloads_cdn must carry a CASCADE delete rule back to
        // downloads_tile.asset_id.
        _foreignKeysTrackKey.add(new TableInfo.ForeignKey("downloads_tile", "CASCADE", "NO ACTION", Arrays.asList("asset_id"), Arrays.asList("asset_id")));
        final HashSet<TableInfo.Index> _indicesTrackKey = new HashSet<TableInfo.Index>(1);
        _indicesTrackKey.add(new TableInfo.Index("index_track_key_asset_id", false, Arrays.asList("asset_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrackKey = new TableInfo("track_key", _columnsTrackKey, _foreignKeysTrackKey, _indicesTrackKey);
        final TableInfo _existingTrackKey = TableInfo.read(db, "track_key");
        if (!_infoTrackKey.equals(_existingTrackKey)) {
          return new RoomOpenHelper.ValidationResult(false, "track_key(com.beltera.storage.room.entity.LocalTrackKey).\n"
                  + " Expected:\n" + _infoTrackKey + "\n"
                  + " Found:\n" + _existingTrackKey);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadsCdn = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadsCdn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("manifest_url", new TableInfo.Column("manifest_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("license_url", new TableInfo.Column("license_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("cdn_token_name", new TableInfo.Column("cdn_token_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsCdn.put("cdn_token_value", new TableInfo.Column("cdn_token_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadsCdn = new HashSet<TableInfo.ForeignKey>(1);
        // Expected foreign key for downloads_cdn: it cascades deletes from downloads_tile, with NO
        // ACTION on update.
        _foreignKeysDownloadsCdn.add(new TableInfo.ForeignKey("downloads_tile", "CASCADE", "NO ACTION", Arrays.asList("asset_id"), Arrays.asList("asset_id")));
        final HashSet<TableInfo.Index> _indicesDownloadsCdn = new HashSet<TableInfo.Index>(1);
        _indicesDownloadsCdn.add(new TableInfo.Index("index_downloads_cdn_asset_id", false, Arrays.asList("asset_id"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadsCdn = new TableInfo("downloads_cdn", _columnsDownloadsCdn, _foreignKeysDownloadsCdn, _indicesDownloadsCdn);
        final TableInfo _existingDownloadsCdn = TableInfo.read(db, "downloads_cdn");
        if (!_infoDownloadsCdn.equals(_existingDownloadsCdn)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads_cdn(com.beltera.storage.room.entity.LocalDownloadsCdn).\n"
                  + " Expected:\n" + _infoDownloadsCdn + "\n"
                  + " Found:\n" + _existingDownloadsCdn);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadsShow = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadsShow.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadsShow.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because downloads_show declares no foreign keys or indexes. An extra
        // index on the device would therefore count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadsShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadsShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadsShow = new TableInfo("downloads_show", _columnsDownloadsShow, _foreignKeysDownloadsShow, _indicesDownloadsShow);
        final TableInfo _existingDownloadsShow = TableInfo.read(db, "downloads_show");
        if (!_infoDownloadsShow.equals(_existingDownloadsShow)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads_show(com.beltera.storage.room.entity.LocalDownloadsShow).\n"
                  + " Expected:\n" + _infoDownloadsShow + "\n"
                  + " Found:\n" + _existingDownloadsShow);
        }
        // Reached only when all four tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8e5051d3f7bd7cb05c01bc4a788cfd2", "90c3e267ebd0a6e93bb5593ac8d6580d");
    // A null configuration.name makes SupportSQLiteOpenHelper use an in-memory database instead of
    // a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to the four data tables. There are no FTS shadow tables and no views, so both
  // maps are empty and room_master_table is not observed.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloads_tile","track_key","downloads_cdn","downloads_show");
  }

  // Empties all four tables in one transaction and then compacts the file. assertNotMainThread
  // throws if this is called on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
        // Defers foreign-key checks until commit, so the deletes below can run in any order
        // without a constraint error part way through.
        SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
      } else {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
        // Deleting tiles first lets CASCADE clear track_key and downloads_cdn, and SET NULL
        // touches no rows because every tile is already gone. The explicit deletes of the child
        // tables still run afterwards.
        SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DELETE FROM `downloads_tile`");
      } else {
        _db.execSQL("DELETE FROM `downloads_tile`");
      }
      if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DELETE FROM `track_key`");
      } else {
        _db.execSQL("DELETE FROM `track_key`");
      }
      if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DELETE FROM `downloads_cdn`");
      } else {
        _db.execSQL("DELETE FROM `downloads_cdn`");
      }
      if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DELETE FROM `downloads_show`");
      } else {
        _db.execSQL("DELETE FROM `downloads_show`");
      }
      // Reached only if every DELETE succeeded. An exception skips this line, so endTransaction
      // rolls back and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. The checkpoint then copies write-ahead-log pages into the main
      // file, and its cursor is closed at once because the result is not used.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // compaction is skipped, and otherwise the file is rebuilt to release the freed pages.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof android.database.sqlite.SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room uses this to
  // check the converters supplied in its configuration.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalDownloadsTileDao.class, LocalDownloadsTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackKeyDao.class, TrackKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadsCdnDao.class, DownloadsCdnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalDownloadsShowDao.class, LocalDownloadsShowDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet =new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever map is passed in, so no auto-migrations are added to any manual
  // ones.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking: the volatile read returns the cached DAO without a lock. Otherwise the
  // method locks on this and checks again, so that two racing threads create only one
  // LocalDownloadsTileDao_Impl.
  @Override
  public LocalDownloadsTileDao localDownloadsTileDao() {
    if (_localDownloadsTileDao != null) {
      return _localDownloadsTileDao;
    } else {
      synchronized(this) {
        if(_localDownloadsTileDao == null) {
          _localDownloadsTileDao = new LocalDownloadsTileDao_Impl(this);
        }
        return _localDownloadsTileDao;
      }
    }
  }

  // Same lazy pattern as localDownloadsTileDao(). All four accessors lock on this, so building one
  // DAO briefly blocks building the others.
  @Override
  public TrackKeyDao trackKeyDao() {
    if (_trackKeyDao != null) {
      return _trackKeyDao;
    } else {
      synchronized(this) {
        if(_trackKeyDao == null) {
          _trackKeyDao = new TrackKeyDao_Impl(this);
        }
        return _trackKeyDao;
      }
    }
  }

  // Builds DownloadsCdnDao_Impl once with this database and returns the cached instance
  // afterwards.
  @Override
  public DownloadsCdnDao downloadsCdnDao() {
    if (_downloadsCdnDao != null) {
      return _downloadsCdnDao;
    } else {
      synchronized(this) {
        if(_downloadsCdnDao == null) {
          _downloadsCdnDao = new DownloadsCdnDao_Impl(this);
        }
        return _downloadsCdnDao;
      }
    }
  }

  // Builds LocalDownloadsShowDao_Impl once and caches it in the volatile field. The re-check
  // inside synchronized stops a second instance from being created.
  @Override
  public LocalDownloadsShowDao localDownloadsShowDao() {
    if (_localDownloadsShowDao != null) {
      return _localDownloadsShowDao;
    } else {
      synchronized(this) {
        if(_localDownloadsShowDao == null) {
          _localDownloadsShowDao = new LocalDownloadsShowDao_Impl(this);
        }
        return _localDownloadsShowDao;
      }
    }
  }
}
