/*
 * Holds the insert and update adapters for the `downloads_show` table, whose rows carry an asset
 * id, a title and an image URL. Inserts use INSERT OR REPLACE, so a conflicting row is replaced
 * instead of failing. Updates locate the row by `asset_id` and overwrite all three columns. Both
 * adapters bind absent strings as SQL NULL and are created once in the constructor.
 */
package com.beltera.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.storage.room.converters.DownloadStatusConverter;
import com.beltera.storage.room.entity.LocalDownloadsShow;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocalDownloadsShowDao_Impl implements LocalDownloadsShowDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalDownloadsShow> __insertionAdapterOfLocalDownloadsShow;

  public final EntityDeletionOrUpdateAdapter<LocalDownloadsShow> __updateAdapterOfLocalDownloadsShow;

  public final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  public LocalDownloadsShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDownloadsShow = new EntityInsertionAdapter<LocalDownloadsShow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that breaks a uniqueness constraint with the new one and then
        // inserts, so saving a show again does not raise a conflict error.
        return "INSERT OR REPLACE INTO `downloads_show` (`asset_id`,`title`,`img_url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsShow value) {
        // Parameters 1 to 3 follow the column order asset_id, title, img_url; null values become
        // SQL NULL.
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
      }
    };
    this.__updateAdapterOfLocalDownloadsShow = new EntityDeletionOrUpdateAdapter<LocalDownloadsShow>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, a conflict here aborts the statement instead of replacing a row.
        return "UPDATE OR ABORT `downloads_show` SET `asset_id` = ?,`title` = ?,`img_url` = ? WHERE `asset_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsShow value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
        // The fourth parameter repeats the asset id for the WHERE clause; a null asset id binds
        // NULL, and `asset_id = NULL` is never true in SQL, so such an update changes no row.
        if (value.getAssetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetId());
        }
      }
    };
  }

  /**
   * Empty list: this class asks for no extra type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
