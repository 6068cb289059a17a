/*
 * Builds the two reusable statement adapters for the `downloads_cdn` table, one for inserts and
 * one for updates, both bound to the database passed to the constructor. Each adapter copies a
 * `LocalDownloadsCdn` into seven positional parameters in the column order of its query, storing
 * absent strings as SQL NULL. The status is turned into an integer through the converter instance
 * that both adapters share. The update adapter adds an eighth parameter that selects the row by
 * id.
 */
package com.beltera.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.storage.room.converters.DownloadsCdnStatusConverter;
import com.beltera.storage.room.entity.LocalDownloadsCdn;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadsCdnDao_Impl implements DownloadsCdnDao {
  /**
   * Database handle passed to both adapters, which prepare their statements against it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalDownloadsCdn> __insertionAdapterOfLocalDownloadsCdn;

  public final EntityDeletionOrUpdateAdapter<LocalDownloadsCdn> __updateAdapterOfLocalDownloadsCdn;

  /**
   * One converter instance, used by both bind methods to turn the status into the integer stored
   * in the `status` column.
   */
  public final DownloadsCdnStatusConverter __downloadsCdnStatusConverter = new DownloadsCdnStatusConverter();

  public DownloadsCdnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDownloadsCdn = new EntityInsertionAdapter<LocalDownloadsCdn>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity with id 0 inserts NULL and a
        // nonzero id such as 42 is stored as given; OR ABORT makes a constraint conflict fail the
        // statement.
        return "INSERT OR ABORT INTO `downloads_cdn` (`id`,`asset_id`,`manifest_url`,`license_url`,`status`,`cdn_token_name`,`cdn_token_value`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsCdn value) {
        // Parameter indexes follow the column list above: 1 id, 2 asset_id, 3 manifest_url, 4
        // license_url, 5 status, 6 cdn_token_name, 7 cdn_token_value.
        stmt.bindLong(1, value.getId());
        // Each absent string is bound with bindNull rather than passed to bindString, so the
        // column stores SQL NULL.
        if (value.getAssetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetId());
        }
        if (value.getManifestUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getManifestUrl());
        }
        if (value.getLicenseUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicenseUrl());
        }
        stmt.bindLong(5, __downloadsCdnStatusConverter.toInt(value.getStatus()));
        // The token name and value getters feed the `cdn_token_name` and `cdn_token_value`
        // columns.
        if (value.getTokenName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenName());
        }
        if (value.getTokenValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTokenValue());
        }
      }
    };
    this.__updateAdapterOfLocalDownloadsCdn = new EntityDeletionOrUpdateAdapter<LocalDownloadsCdn>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose id matches; OR ABORT fails the statement on a
        // constraint conflict instead of replacing rows.
        return "UPDATE OR ABORT `downloads_cdn` SET `id` = ?,`asset_id` = ?,`manifest_url` = ?,`license_url` = ?,`status` = ?,`cdn_token_name` = ?,`cdn_token_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsCdn value) {
        // Parameters 1 to 7 are bound exactly as in the insert adapter, and parameter 8 is the
        // WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getAssetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetId());
        }
        if (value.getManifestUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getManifestUrl());
        }
        if (value.getLicenseUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicenseUrl());
        }
        stmt.bindLong(5, __downloadsCdnStatusConverter.toInt(value.getStatus()));
        if (value.getTokenName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenName());
        }
        if (value.getTokenValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTokenValue());
        }
        // The same id is bound to both `SET id` and `WHERE id`, so for id 7 the statement reads
        // SET id = 7 WHERE id = 7 and the row keeps its id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Returns an empty list, so no extra converters are requested from the database for this class;
   * the status converter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
