/*
 * Prepares writes for the `track_key` table, where each row ties an asset id to period, group and
 * track indexes, a bitrate and a track type. The insertion adapter binds these seven values in
 * column order and converts the type to an integer through the shared converter. A reusable delete
 * statement removes all rows for one asset id.
 */
package com.beltera.storage.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.storage.room.converters.DownloadTrackTypeConverter;
import com.beltera.storage.room.entity.LocalTrackKey;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TrackKeyDao_Impl implements TrackKeyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalTrackKey> __insertionAdapterOfLocalTrackKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllByAssetId;

  public final DownloadTrackTypeConverter __downloadTrackTypeConverter = new DownloadTrackTypeConverter();

  public TrackKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTrackKey = new EntityInsertionAdapter<LocalTrackKey>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores NULL for an id of 0, and any nonzero id is kept; OR ABORT fails
        // the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `track_key` (`id`,`asset_id`,`period_index`,`group_index`,`track_index`,`bitrate`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTrackKey value) {
        stmt.bindLong(1, value.getId());
        if (value.getAssetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetId());
        }
        // Parameters 3 to 6 receive the period, group and track indexes and the bitrate, in the
        // column order of the query.
        stmt.bindLong(3, value.getPeriodIndex());
        stmt.bindLong(4, value.getGroupIndex());
        stmt.bindLong(5, value.getTrackIndex());
        stmt.bindLong(6, value.getBitrate());
        // The track type is stored as the integer returned by the converter's toInt.
        stmt.bindLong(7, __downloadTrackTypeConverter.toInt(value.getDownloadTrackType()));
      }
    };
    this.__preparedStmtOfDeleteAllByAssetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every key row for one asset; binding NULL would match no row, because `= NULL`
        // is never true in SQL.
        final String _query = "DELETE FROM track_key WHERE asset_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
