/*
 * Runs the SQL for the drm_license_data table, which pairs a text data key with a key_set_id blob.
 * The constructor prepares a reusable delete statement and an upsert adapter over the database.
 * deleteByKeySetId and upsert wrap their writes in a transaction, while find runs a single-row
 * query and maps the cursor back to an entity. Every method first asserts that no suspending
 * transaction is active on the database.
 */
package com.beltera.player.drmlicensecache.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DrmLicenseDao_Impl implements DrmLicenseDao {
  public final RoomDatabase __db;

  /**
   * Shared so the delete statement is compiled once and reused; each use must acquire it and
   * release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKeySetId;

  public final EntityUpsertionAdapter<DrmLicenseDataEntity> __upsertionAdapterOfDrmLicenseDataEntity;

  public DrmLicenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByKeySetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drm_license_data WHERE key_set_id = ?";
        return _query;
      }
    };
    // The upsertion adapter tries the insert first and, when that hits a unique-key conflict on
    // data, runs the update for the same entity instead.
    this.__upsertionAdapterOfDrmLicenseDataEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<DrmLicenseDataEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, DrmLicenseDataEntity entity) {
        if (entity.getData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getData());
        }
        if (entity.getKeySetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getKeySetId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT INTO `drm_license_data` (`data`,`key_set_id`) VALUES (?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<DrmLicenseDataEntity>(__db) {
      // Parameters 1 and 2 fill the SET clause, and parameter 3 repeats data for the WHERE clause,
      // so the row whose data matches is rewritten in place.
      @Override
      public void bind(SupportSQLiteStatement statement, DrmLicenseDataEntity entity) {
        if (entity.getData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getData());
        }
        if (entity.getKeySetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getKeySetId());
        }
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE `drm_license_data` SET `data` = ?,`key_set_id` = ? WHERE `data` = ?";
      }
    });
  }

  @Override
  public void deleteByKeySetId(final byte[] keySetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeySetId.acquire();
    // SQLite parameters are numbered from 1, matching the single ? in the delete query.
    int _argIndex = 1;
    if (keySetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, keySetId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction rolls it back if setTransactionSuccessful was not reached, and
      // releasing the statement lets a later call acquire it again.
      __db.endTransaction();
      __preparedStmtOfDeleteByKeySetId.release(_stmt);
    }
  }

  @Override
  public void upsert(final DrmLicenseDataEntity drmLicenseDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfDrmLicenseDataEntity.upsert(drmLicenseDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DrmLicenseDataEntity find(final String data) {
    final String _sql = "SELECT * FROM drm_license_data WHERE data = ?";
    // The query comes from a pool sized for one bind argument and must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not rely on the order SELECT * returns;
      // a missing column throws.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfKeySetId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_set_id");
      final DrmLicenseDataEntity _result;
      // Because data is the primary key, at most one row matches. Only the first row is read, and
      // an empty result yields null: find("x") on a table without that key returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final byte[] _tmpKeySetId;
        if (_cursor.isNull(_cursorIndexOfKeySetId)) {
          _tmpKeySetId = null;
        } else {
          _tmpKeySetId = _cursor.getBlob(_cursorIndexOfKeySetId);
        }
        _result = new DrmLicenseDataEntity(_tmpData,_tmpKeySetId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because both columns map directly to String and byte[] without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
