/*
 * Maps downloaded-tile records to and from the `downloads_tile` table, and loads each tile
 * together with its track keys and CDN entries from `track_key` and `downloads_cdn`. Writes go
 * through two entity adapters that bind all 22 tile columns in one fixed order, plus two reusable
 * SQL statements for a notification-id update and a full wipe. Reads come from `findAllOnce`,
 * which runs inside one transaction. It scans the tile rows once to gather their asset ids, fills
 * per-id lists through two batched relation helpers, then rewinds the cursor and builds one
 * `LocalDownloadsTileView` per row from those lists.
 */
package com.beltera.storage.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.downloads.api.model.DownloadStatus;
import com.beltera.downloads.api.model.DownloadTrackType;
import com.beltera.downloads.api.model.DownloadsCdnStatus;
import com.beltera.storage.room.converters.DownloadStatusConverter;
import com.beltera.storage.room.converters.DownloadTrackTypeConverter;
import com.beltera.storage.room.converters.DownloadsCdnStatusConverter;
import com.beltera.storage.room.entity.LocalDownloadsCdn;
import com.beltera.storage.room.entity.LocalDownloadsTile;
import com.beltera.storage.room.entity.LocalDownloadsTileView;
import com.beltera.storage.room.entity.LocalTrackKey;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDownloadsTileDao_Impl implements LocalDownloadsTileDao {
  // The database that every adapter, shared statement and query in this class is bound to;
  // `findAllOnce` also opens and ends its transaction here.
  public final RoomDatabase __db;

  // Builds the insert-or-replace statement and binds a tile's 22 fields to placeholders 1 to 22,
  // following the column list in its SQL.
  public final EntityInsertionAdapter<LocalDownloadsTile> __insertionAdapterOfLocalDownloadsTile;

  // Builds the update statement; it binds the same 22 values as the insert adapter, then binds the
  // asset id a second time as placeholder 23 for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<LocalDownloadsTile> __updateAdapterOfLocalDownloadsTile;

  // Reusable statement that sets only `notification_id` on rows matching both an asset id and an
  // event id.
  public final SharedSQLiteStatement __preparedStmtOfUpdateNotificationId;

  // Reusable statement that removes every row of `downloads_tile`; the related `track_key` and
  // `downloads_cdn` tables are not touched by this SQL.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns `DownloadStatus` into the integer stored in `status` and back again. The same instance
  // serves both the write adapters and the read path, so both directions use one mapping.
  public final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  public final DownloadTrackTypeConverter __downloadTrackTypeConverter = new DownloadTrackTypeConverter();

  // Used only when CDN rows are read back, to turn the stored integer `status` into a
  // `DownloadsCdnStatus`.
  public final DownloadsCdnStatusConverter __downloadsCdnStatusConverter = new DownloadsCdnStatusConverter();

  // Creates every adapter and shared statement up front and ties each to the given database. The
  // anonymous classes read the converter fields, which are set by their initializers before this
  // body runs.
  public LocalDownloadsTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDownloadsTile = new EntityInsertionAdapter<LocalDownloadsTile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that hits a uniqueness conflict replaces the existing row and
        // does not fail. Placeholder order must match the bind indexes in `bind` exactly: `status`
        // is the 11th column and is bound at index 11.
        return "INSERT OR REPLACE INTO `downloads_tile` (`asset_id`,`tournament_name`,`title`,`description`,`event_id`,`group_id`,`id`,`expiration_date`,`start_date`,`image_url`,`status`,`length`,`size`,`key_id`,`progress`,`competitionId`,`sportId`,`shown_in_badge`,`notification_id`,`estimated_size`,`use_l3`,`show_parent_asset_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsTile value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        if (value.getTournamentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTournamentName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpirationDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        // The status is stored as the converter's integer, not as an enum name, so the converter's
        // mapping must stay stable for rows already saved.
        stmt.bindLong(11, __downloadStatusConverter.toInt(value.getStatus()));
        // `length`, `size`, `progress` and `estimated_size` are bound without null checks because
        // their getters return primitives that feed `bindLong` directly.
        stmt.bindLong(12, value.getLength());
        stmt.bindLong(13, value.getSize());
        if (value.getKeyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKeyId());
        }
        stmt.bindLong(15, value.getProgress());
        if (value.getCompetitionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompetitionId());
        }
        if (value.getSportId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSportId());
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false; the read path treats any non-zero value as true.
        _tmp = value.getShownInBadge() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // The notification id is nullable, unlike the other numeric fields, so a tile with no
        // notification keeps NULL in `notification_id`.
        if (value.getNotificationId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNotificationId());
        }
        stmt.bindLong(20, value.getEstimatedSize());
        final int _tmp_1;
        // The `use_l3` column holds this flag as 1 or 0, in the same way as `shown_in_badge`.
        _tmp_1 = value.getUseWidevineL3() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getShowParentAssetId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShowParentAssetId());
        }
      }
    };
    this.__updateAdapterOfLocalDownloadsTile = new EntityDeletionOrUpdateAdapter<LocalDownloadsTile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and roll back its changes. A
        // tile whose asset id matches no row updates nothing. Because `asset_id` is both set and
        // matched, this path cannot change a row's asset id.
        return "UPDATE OR ABORT `downloads_tile` SET `asset_id` = ?,`tournament_name` = ?,`title` = ?,`description` = ?,`event_id` = ?,`group_id` = ?,`id` = ?,`expiration_date` = ?,`start_date` = ?,`image_url` = ?,`status` = ?,`length` = ?,`size` = ?,`key_id` = ?,`progress` = ?,`competitionId` = ?,`sportId` = ?,`shown_in_badge` = ?,`notification_id` = ?,`estimated_size` = ?,`use_l3` = ?,`show_parent_asset_id` = ? WHERE `asset_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDownloadsTile value) {
        // Indexes 1 to 22 mirror the insert binding. Any new column must be added to both adapters
        // and to the cursor mapping in `findAllOnce`, or values shift between columns.
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        if (value.getTournamentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTournamentName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpirationDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        stmt.bindLong(11, __downloadStatusConverter.toInt(value.getStatus()));
        stmt.bindLong(12, value.getLength());
        stmt.bindLong(13, value.getSize());
        if (value.getKeyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKeyId());
        }
        stmt.bindLong(15, value.getProgress());
        if (value.getCompetitionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompetitionId());
        }
        if (value.getSportId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSportId());
        }
        final int _tmp;
        _tmp = value.getShownInBadge() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getNotificationId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNotificationId());
        }
        stmt.bindLong(20, value.getEstimatedSize());
        final int _tmp_1;
        _tmp_1 = value.getUseWidevineL3() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getShowParentAssetId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShowParentAssetId());
        }
        // The extra 23rd placeholder fills `WHERE asset_id = ?`. A null asset id binds NULL, and
        // `asset_id = NULL` never matches, so such a tile updates no row.
        if (value.getAssetId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAssetId());
        }
      }
    };
    this.__preparedStmtOfUpdateNotificationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind in SQL order: 1 is the new notification id, 2 the asset id, 3 the event
        // id. A row is changed only when both ids match.
        final String _query = "UPDATE downloads_tile SET notification_id = ? WHERE asset_id = ? AND event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters, so the shared statement needs no binding before it runs.
        final String _query = "DELETE FROM downloads_tile";
        return _query;
      }
    };
  }

  @Override
  public Single<List<LocalDownloadsTileView>> findAllOnce() {
    final String _sql = "SELECT * FROM downloads_tile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocalDownloadsTileView>>() {
      @Override
      public List<LocalDownloadsTileView> call() throws Exception {
        // The transaction wraps the tile query and both relation queries, so the tiles and their
        // child rows are read from one consistent state.
        __db.beginTransaction();
        try {
          // Uses the same statement object each time; it takes no arguments, so nothing is bound
          // before the query.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name once, before the loops. A renamed or missing column
            // throws here, and the exception leaves through the `Single` as an error.
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
            final int _cursorIndexOfTournamentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionId");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfShownInBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_in_badge");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfEstimatedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_size");
            final int _cursorIndexOfUseWidevineL3 = CursorUtil.getColumnIndexOrThrow(_cursor, "use_l3");
            final int _cursorIndexOfShowParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_parent_asset_id");
            // Maps keyed by asset id. The first cursor pass puts an empty list in each map for
            // every distinct id, and the relation helpers later add rows into those same list
            // objects.
            final ArrayMap<String, ArrayList<LocalTrackKey>> _collectionTrackKeys = new ArrayMap<String, ArrayList<LocalTrackKey>>();
            final ArrayMap<String, ArrayList<LocalDownloadsCdn>> _collectionDownloadsCdns = new ArrayMap<String, ArrayList<LocalDownloadsCdn>>();
            // First pass: only collects keys. Two tile rows with the same asset id give one map
            // entry, thanks to the `containsKey` check.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
              if (!_collectionTrackKeys.containsKey(_tmpKey)) {
                _collectionTrackKeys.put(_tmpKey, new ArrayList<LocalTrackKey>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
              if (!_collectionDownloadsCdns.containsKey(_tmpKey_1)) {
                _collectionDownloadsCdns.put(_tmpKey_1, new ArrayList<LocalDownloadsCdn>());
              }
            }
            // Rewinds to before the first row, so the second loop's `moveToNext` starts again at
            // row one. Without this, the build loop would find the cursor exhausted and return an
            // empty list.
            _cursor.moveToPosition(-1);
            // Both helpers fill the map values in place. After these calls, each list holds the
            // child rows whose `asset_id` matches its key.
            __fetchRelationshiptrackKeyAscomDaznStorageRoomEntityLocalTrackKey(_collectionTrackKeys);
            __fetchRelationshipdownloadsCdnAscomDaznStorageRoomEntityLocalDownloadsCdn(_collectionDownloadsCdns);
            // Sized to the row count. An empty table gives an empty list, not null, because both
            // helpers return early on an empty key set.
            final List<LocalDownloadsTileView> _result = new ArrayList<LocalDownloadsTileView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalDownloadsTileView _item;
              final LocalDownloadsTile _tmpDownloadsTile;
              final String _tmpAssetId;
              if (_cursor.isNull(_cursorIndexOfAssetId)) {
                _tmpAssetId = null;
              } else {
                _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
              }
              final String _tmpTournamentName;
              if (_cursor.isNull(_cursorIndexOfTournamentName)) {
                _tmpTournamentName = null;
              } else {
                _tmpTournamentName = _cursor.getString(_cursorIndexOfTournamentName);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpEventId;
              if (_cursor.isNull(_cursorIndexOfEventId)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final DownloadStatus _tmpStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
              // The stored integer is mapped back through the same converter instance the write
              // adapters use.
              _tmpStatus = __downloadStatusConverter.toDownladStatus(_tmp);
              final long _tmpLength;
              _tmpLength = _cursor.getLong(_cursorIndexOfLength);
              final long _tmpSize;
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final String _tmpKeyId;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyId = null;
              } else {
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
              }
              final int _tmpProgress;
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
              final String _tmpCompetitionId;
              if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
                _tmpCompetitionId = null;
              } else {
                _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
              }
              final String _tmpSportId;
              if (_cursor.isNull(_cursorIndexOfSportId)) {
                _tmpSportId = null;
              } else {
                _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
              }
              final boolean _tmpShownInBadge;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShownInBadge);
              // Any non-zero stored value reads as true; for example 1 or 2 both give true, and 0
              // gives false.
              _tmpShownInBadge = _tmp_1 != 0;
              final Integer _tmpNotificationId;
              if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                // Stays null when the column is NULL, so tiles without a notification id
                // round-trip unchanged.
                _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
              }
              final long _tmpEstimatedSize;
              _tmpEstimatedSize = _cursor.getLong(_cursorIndexOfEstimatedSize);
              final boolean _tmpUseWidevineL3;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUseWidevineL3);
              _tmpUseWidevineL3 = _tmp_2 != 0;
              final String _tmpShowParentAssetId;
              if (_cursor.isNull(_cursorIndexOfShowParentAssetId)) {
                _tmpShowParentAssetId = null;
              } else {
                _tmpShowParentAssetId = _cursor.getString(_cursorIndexOfShowParentAssetId);
              }
              // Constructor arguments follow the table's column order, the same order the write
              // adapters bind.
              _tmpDownloadsTile = new LocalDownloadsTile(_tmpAssetId,_tmpTournamentName,_tmpTitle,_tmpDescription,_tmpEventId,_tmpGroupId,_tmpId,_tmpExpirationDate,_tmpStartDate,_tmpImageUrl,_tmpStatus,_tmpLength,_tmpSize,_tmpKeyId,_tmpProgress,_tmpCompetitionId,_tmpSportId,_tmpShownInBadge,_tmpNotificationId,_tmpEstimatedSize,_tmpUseWidevineL3,_tmpShowParentAssetId);
              ArrayList<LocalTrackKey> _tmpTrackKeysCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfAssetId);
              // The key is read from the same column used in the first pass. Tiles with the same
              // asset id therefore receive the same list instance, not separate copies.
              _tmpTrackKeysCollection = _collectionTrackKeys.get(_tmpKey_2);
              // A fallback only; every asset id seen in the first pass already has an entry, so
              // this normally finds a list.
              if (_tmpTrackKeysCollection == null) {
                _tmpTrackKeysCollection = new ArrayList<LocalTrackKey>();
              }
              ArrayList<LocalDownloadsCdn> _tmpDownloadsCdnsCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfAssetId);
              _tmpDownloadsCdnsCollection = _collectionDownloadsCdns.get(_tmpKey_3);
              if (_tmpDownloadsCdnsCollection == null) {
                _tmpDownloadsCdnsCollection = new ArrayList<LocalDownloadsCdn>();
              }
              // The tile goes through the constructor and the two child lists through setters. A
              // list may be empty when no child rows match.
              _item = new LocalDownloadsTileView(_tmpDownloadsTile);
              _item.setTrackKeys(_tmpTrackKeysCollection);
              _item.setDownloadsCdns(_tmpDownloadsCdnsCollection);
              _result.add(_item);
            }
            // Marks the read-only transaction as successful before returning. If any step throws,
            // the `finally` ends the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Releases the acquired statement back to Room's shared pool when this callable is
        // garbage-collected. It is not released after each run.
        _statement.release();
      }
    });
  }

  // Loads `track_key` rows for every asset id key in `_map` and appends each row to that key's
  // list. It returns nothing; the caller sees results only through the lists it passed in.
  public final void __fetchRelationshiptrackKeyAscomDaznStorageRoomEntityLocalTrackKey(
      final ArrayMap<String, ArrayList<LocalTrackKey>> _map) {
    // An empty key set would produce `IN ()`, so the method returns before building any SQL.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches below the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as `_map`, so the recursive calls fill the
      // caller's lists directly. For example, with a limit of 999, 2100 keys run as batches of
      // 999, 999 and 102.
      ArrayMap<String, ArrayList<LocalTrackKey>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTrackKey>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptrackKeyAscomDaznStorageRoomEntityLocalTrackKey(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTrackKey>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. The check skips an empty map when the key count is an exact
      // multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiptrackKeyAscomDaznStorageRoomEntityLocalTrackKey(_tmpInnerMap);
      }
      return;
    }
    // The selected column order fixes the positions 0 to 6 that are read below by index, not by
    // name.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`asset_id`,`period_index`,`group_index`,`track_index`,`bitrate`,`type` FROM `track_key` WHERE `asset_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one `?` per key, separated by commas; three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the key count, so every placeholder gets exactly one bind.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. Because `asset_id IN (NULL)` matches no row, a tile with a
      // null asset id ends up with an empty track-key list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs outside any transaction of its own, so it relies on the caller for consistency;
    // `findAllOnce` calls it inside its transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "asset_id");
      // If the result has no `asset_id` column, rows cannot be matched to keys, so the method
      // returns and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAssetId = 1;
      final int _cursorIndexOfPeriodIndex = 2;
      final int _cursorIndexOfGroupIndex = 3;
      final int _cursorIndexOfTrackIndex = 4;
      final int _cursorIndexOfBitrate = 5;
      final int _cursorIndexOfType = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are grouped by their `asset_id` value. A row whose id has no entry in the map is
        // skipped, not added.
        final ArrayList<LocalTrackKey> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LocalTrackKey _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAssetId;
          if (_cursor.isNull(_cursorIndexOfAssetId)) {
            _tmpAssetId = null;
          } else {
            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
          }
          final int _tmpPeriodIndex;
          _tmpPeriodIndex = _cursor.getInt(_cursorIndexOfPeriodIndex);
          final int _tmpGroupIndex;
          _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
          final int _tmpTrackIndex;
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
          final int _tmpBitrate;
          _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
          final DownloadTrackType _tmpType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfType);
          // The stored integer `type` is turned back into `DownloadTrackType` by the track-type
          // converter.
          _tmpType = __downloadTrackTypeConverter.toDownloadTrackType(_tmp);
          _item_1 = new LocalTrackKey(_tmpId,_tmpAssetId,_tmpPeriodIndex,_tmpGroupIndex,_tmpTrackIndex,_tmpBitrate,_tmpType);
          // Appends in cursor order. The SQL has no ORDER BY, so the order of track keys within
          // one asset is whatever the database returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Follows the same steps as the track-key loader: early return on no keys, batching over the
  // bind limit, and one IN query per batch. It fills each asset id's list with its `downloads_cdn`
  // rows.
  public final void __fetchRelationshipdownloadsCdnAscomDaznStorageRoomEntityLocalDownloadsCdn(
      final ArrayMap<String, ArrayList<LocalDownloadsCdn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches below the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches share list objects with `_map`, so CDN rows loaded in a recursive call end up
      // in the caller's lists.
      ArrayMap<String, ArrayList<LocalDownloadsCdn>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalDownloadsCdn>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdownloadsCdnAscomDaznStorageRoomEntityLocalDownloadsCdn(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalDownloadsCdn>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdownloadsCdnAscomDaznStorageRoomEntityLocalDownloadsCdn(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the index constants 0 to 6 below. Adding a column means updating
    // both this SQL and those indexes.
    _stringBuilder.append("SELECT `id`,`asset_id`,`manifest_url`,`license_url`,`status`,`cdn_token_name`,`cdn_token_value` FROM `downloads_cdn` WHERE `asset_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `asset_id` column, rows cannot be grouped, so the method returns
      // before reading any row.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "asset_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAssetId = 1;
      final int _cursorIndexOfManifestUrl = 2;
      final int _cursorIndexOfLicenseUrl = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfCdnTokenName = 5;
      final int _cursorIndexOfCdnTokenValue = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalDownloadsCdn> _tmpRelation = _map.get(_tmpKey);
        // Only rows whose asset id is a requested key are kept. A null key never matches under IN,
        // so it gets no entries.
        if (_tmpRelation != null) {
          final LocalDownloadsCdn _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAssetId;
          if (_cursor.isNull(_cursorIndexOfAssetId)) {
            _tmpAssetId = null;
          } else {
            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
          }
          final String _tmpManifestUrl;
          if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
            _tmpManifestUrl = null;
          } else {
            _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
          }
          final String _tmpLicenseUrl;
          if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
            _tmpLicenseUrl = null;
          } else {
            _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
          }
          final DownloadsCdnStatus _tmpStatus;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
          // The stored integer is mapped through the CDN-status converter; it is separate from the
          // tile status converter used for `downloads_tile`.
          _tmpStatus = __downloadsCdnStatusConverter.toDownloadsCdnStatus(_tmp);
          final String _tmpCdnTokenName;
          if (_cursor.isNull(_cursorIndexOfCdnTokenName)) {
            _tmpCdnTokenName = null;
          } else {
            _tmpCdnTokenName = _cursor.getString(_cursorIndexOfCdnTokenName);
          }
          final String _tmpCdnTokenValue;
          if (_cursor.isNull(_cursorIndexOfCdnTokenValue)) {
            _tmpCdnTokenValue = null;
          } else {
            _tmpCdnTokenValue = _cursor.getString(_cursorIndexOfCdnTokenValue);
          }
          // The constructor takes values in the select-list order: id, asset id, manifest URL,
          // license URL, status, token name, token value.
          _item_1 = new LocalDownloadsCdn(_tmpId,_tmpAssetId,_tmpManifestUrl,_tmpLicenseUrl,_tmpStatus,_tmpCdnTokenName,_tmpCdnTokenValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: no converter instances have to be supplied to this class from outside,
  // because it creates its three converters itself as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
