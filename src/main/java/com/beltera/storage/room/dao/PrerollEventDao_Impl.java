/*
 * Stores `preroll_event` rows, each an event id paired with an expiration date string. `save`
 * inserts or replaces a row at once on the caller's thread inside a transaction. `removeExpired`,
 * `removeAll` and `getAll` return Rx types that do their database work only when subscribed. The
 * two delete statements are shared and reusable: each run acquires the statement, executes it in a
 * transaction and then releases it.
 */
package com.beltera.storage.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltera.storage.room.entity.PrerollEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PrerollEventDao_Impl implements PrerollEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PrerollEvent> __insertionAdapterOfPrerollEvent;

  /**
   * Reusable delete statement; each use brackets acquire() and release() so the compiled statement
   * can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveExpired;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PrerollEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrerollEvent = new EntityInsertionAdapter<PrerollEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `preroll_event` (`event_id`,`expiration_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrerollEvent value) {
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
        // The date is bound as text, so when stored values are text the comparison follows string
        // order, not time order; removal is correct only if the date format sorts chronologically.
        final String _query = "DELETE FROM preroll_event WHERE expiration_date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preroll_event";
        return _query;
      }
    };
  }

  @Override
  public void save(final PrerollEvent prerollEvent) {
    // Room check that refuses this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; if
    // insert throws, the transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrerollEvent.insert(prerollEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable removeExpired(final String date) {
    // fromCallable defers the delete until subscription, and every new subscription runs it again
    // with the captured date.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveExpired.acquire();
        int _argIndex = 1;
        // A null date binds NULL, and `expiration_date <= NULL` is never true, so nothing is
        // deleted.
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
          // The transaction is closed first, then the statement is returned to the shared pool;
          // both run even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfRemoveExpired.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable removeAll() {
    // Deletes every row each time the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<PrerollEvent>> getAll() {
    final String _sql = "SELECT * FROM preroll_event";
    // The query is acquired with zero arguments when getAll is called, not at subscription, and is
    // freed only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when subscribed and emits the list, or an error if the query
    // throws.
    return RxRoom.createSingle(new Callable<List<PrerollEvent>>() {
      @Override
      public List<PrerollEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          // The list is sized to the row count, so an empty table yields an empty list, not an
          // error.
          final List<PrerollEvent> _result = new ArrayList<PrerollEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrerollEvent _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            // Each row becomes a new PrerollEvent, and NULL columns come through as null fields.
            _item = new PrerollEvent(_tmpEventId,_tmpExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled query only when the callable is finalized keeps it usable for
      // repeated subscriptions to the same Single.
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
