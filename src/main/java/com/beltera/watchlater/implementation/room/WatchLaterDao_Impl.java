/*
 * Room data access for the watch_later table, keyed by asset_id. Writes go through reusable
 * adapters and a shared statement created once in the constructor; save runs at once on the
 * calling thread, while the delete and query methods return Rx types whose work runs on
 * subscription. Queries acquire a RoomSQLiteQuery when the method is called, bind the asset id
 * then, and release it when the callable is finalized. Expiration dates pass through
 * LocalDateTimeConverter as text in both directions.
 */
package com.beltera.watchlater.implementation.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WatchLaterDao_Impl implements WatchLaterDao {
  /**
   * The database this DAO runs against; its transactions wrap every write below.
   */
  public final RoomDatabase __db;

  /**
   * Its statement replaces any existing row with the same asset_id, because that column is the
   * table's primary key.
   */
  public final EntityInsertionAdapter<WatchLaterEntity> __insertionAdapterOfWatchLaterEntity;

  /**
   * One instance serves both binding expiration_date and reading it back, so writes and reads
   * share a single conversion class.
   */
  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  /**
   * Used only for deletes; it matches rows by asset_id alone, so the other fields of the passed
   * entity are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<WatchLaterEntity> __deletionAdapterOfWatchLaterEntity;

  /**
   * Shared statement for clearing the table; each acquire must be paired with a release so the
   * compiled statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatchLaterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchLaterEntity = new EntityInsertionAdapter<WatchLaterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `watch_later` (`asset_id`,`event_id`,`group_id`,`id`,`expiration_date`) VALUES (?,?,?,?,?)";
      }

      // A null string field binds SQL NULL; the table declares every column except expiration_date
      // NOT NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, WatchLaterEntity value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        // The converter turns the LocalDateTime into the stored text, and only a null result binds
        // NULL.
        final String _tmp = __localDateTimeConverter.fromLocalDateTime(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWatchLaterEntity = new EntityDeletionOrUpdateAdapter<WatchLaterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `watch_later` WHERE `asset_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchLaterEntity value) {
        // Binds just the key, so any entity carrying the right asset_id deletes the row.
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row.
        final String _query = "DELETE FROM watch_later";
        return _query;
      }
    };
  }

  @Override
  public void save(final WatchLaterEntity watchLater) {
    // Room rejects this blocking write when a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // Insert and commit share one transaction; if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchLaterEntity.insert(watchLater);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final WatchLaterEntity watchLater) {
    // Nothing runs until subscription, and each subscriber triggers its own delete on its
    // subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound to this entity; an asset_id with no stored row simply
          // affects no rows.
          __deletionAdapterOfWatchLaterEntity.handle(watchLater);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll(final List<WatchLaterEntity> watchLaterList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All the entities are deleted in one transaction, so a failure part way through rolls
          // back every delete in the list; an empty list commits with no change.
          __deletionAdapterOfWatchLaterEntity.handleMultiple(watchLaterList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<WatchLaterEntity>> findAll() {
    // Columns are mapped by name below, so the column order of SELECT * does not matter.
    final String _sql = "SELECT * FROM watch_later";
    // Acquired when findAll is called, not on subscription, so one returned Single can be
    // subscribed to repeatedly, each time running the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WatchLaterEntity>>() {
      @Override
      public List<WatchLaterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once per run; a missing column throws instead of reading the wrong index.
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<WatchLaterEntity> _result = new ArrayList<WatchLaterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchLaterEntity _item;
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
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
            final LocalDateTime _tmpExpirationDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            // A null stored date is still passed to the converter, which decides the resulting
            // value.
            _tmpExpirationDate = __localDateTimeConverter.toLocalDateTime(_tmp);
            // The argument order must follow WatchLaterEntity's constructor: asset, event, group,
            // id, expiration.
            _item = new WatchLaterEntity(_tmpAssetId,_tmpEventId,_tmpGroupId,_tmpId,_tmpExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a conversion error does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    // COUNT(*) produces one row even for an empty table, so an empty table yields 0.
    final String _sql = "SELECT COUNT(*) FROM watch_later";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // With no row or a null count, the Single fails with EmptyResultSetException instead of
          // emitting.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> countByAssetId(final String assetId) {
    // Counts the rows for one asset; since asset_id is the primary key, the result is 0 or 1.
    final String _sql = "SELECT COUNT(*) FROM watch_later WHERE asset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as soon as the method is called, so every subscription counts the same asset id.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> observeCountByAssetId(final String assetId) {
    // Runs the same query as countByAssetId, but runs it again and emits each time watch_later
    // changes.
    final String _sql = "SELECT COUNT(*) FROM watch_later WHERE asset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    // The table list ties this stream to the invalidation tracker; save and the delete methods
    // here all modify watch_later and so cause a fresh count.
    return RxRoom.createFlowable(__db, false, new String[] {"watch_later"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Unlike getCount, this has no empty-result check.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because the converter is created in this class's field initialiser, so nothing has to be
   * supplied to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
