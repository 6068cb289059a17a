/*
 * Stores `watched_live_event` rows, each an event id with an expiration date string, and answers
 * whether an event id is present. `save` and `removeExpired` return Completables that do their
 * transactional write only when subscribed. `exists` binds its argument immediately and returns a
 * Single that runs an EXISTS query on subscription. The shared delete statements are acquired and
 * released around each run.
 */
package com.beltera.storage.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.storage.room.entity.WatchedLiveEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WatchedLiveEventDao_Impl implements WatchedLiveEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WatchedLiveEvent> __insertionAdapterOfWatchedLiveEvent;

  public final SharedSQLiteStatement __preparedStmtOfRemoveExpired;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public WatchedLiveEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchedLiveEvent = new EntityInsertionAdapter<WatchedLiveEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watched_live_event` (`event_id`,`expiration_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchedLiveEvent value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExpirationDate());
        }
      }
    };
    this.__preparedStmtOfRemoveExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date is bound as text, so when stored values are text the `<=` test uses string
        // order; expiry is correct only if the date format sorts chronologically.
        final String _query = "DELETE FROM watched_live_event WHERE expiration_date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watched_live_event";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final WatchedLiveEvent watchedLiveEvent) {
    // The insert is deferred until subscription and repeats on every subscription; OR REPLACE in
    // the adapter turns a uniqueness conflict into a replacement instead of an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchedLiveEvent.insert(watchedLiveEvent);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeExpired(final String date) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveExpired.acquire();
        int _argIndex = 1;
        // A null date binds NULL, and `<= NULL` is never true, so no row is removed.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Closes the transaction, then returns the statement to the pool; this happens even when
          // the delete throws.
          __db.endTransaction();
          __preparedStmtOfRemoveExpired.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Boolean> exists(final String eventId) {
    // SELECT EXISTS yields one row holding 1 when a matching event exists and 0 when none does.
    final String _sql = "SELECT EXISTS(SELECT * FROM watched_live_event WHERE event_id = ?)";
    // The event id is bound when exists is called, so the Single carries that value into every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // If the cursor had no row or a NULL value, the result stays null and the branch below
          // raises an error.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A value of 1 becomes true and 0 becomes false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            // EmptyResultSetException is delivered to the subscriber as the Single's error, naming
            // the SQL that was run.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, so repeated
      // subscriptions can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty list: this class asks for no extra type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
