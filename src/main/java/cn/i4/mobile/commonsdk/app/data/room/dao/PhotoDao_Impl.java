/*
 * Room 2.6.1 implementation of PhotoDao over the table PhotoEntity, in the shape room-compiler
 * generates: reusable insert-or-replace, delete and update statements keyed by photoUrl, one shared
 * delete-all statement, and pooled queries that copy each cursor row into a new PhotoEntity.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements each PhotoDao operation on the RoomDatabase it is given. Each write runs in its own
 * transaction. Each read copies cursor rows into fresh PhotoEntity objects, then closes the cursor
 * and releases its query whether mapping succeeds or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  // The database that every statement and query below runs against and that opens and ends each
  // transaction.
  private final RoomDatabase __db;

  // Built once per DAO instance, so its compiled INSERT is reused for every entity passed to
  // insertAll.
  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  // Deletes by photoUrl only, so the other fields of the entity passed in play no part in which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __deletionAdapterOfPhotoEntity;

  // Matches the row by photoUrl and rewrites all eight columns of that row.
  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __updateAdapterOfPhotoEntity;

  // One statement shared by all deleteAll callers; each use must acquire it and then release it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because photoUrl is the primary key, OR REPLACE turns inserting an existing URL into
        // replacing that whole row instead of a constraint failure. For example, inserting an
        // entity with the same photoUrl but progress 80 leaves one row, with progress 80.
        return "INSERT OR REPLACE INTO `PhotoEntity` (`photoUrl`,`photoPath`,`fileName`,`taskId`,`lastTime`,`status`,`progress`,`selected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PhotoEntity entity) {
        // Each nullable field binds SQL NULL when absent. The Long fields are checked before
        // bindLong so a null is never unboxed.
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhotoUrl());
        }
        if (entity.getPhotoPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhotoPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileName());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTaskId());
        }
        if (entity.getLastTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastTime());
        }
        // status and progress are plain ints, so they are bound without a null check.
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getProgress());
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A photoUrl that matches no row deletes nothing and raises no error.
        return "DELETE FROM `PhotoEntity` WHERE `photoUrl` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PhotoEntity entity) {
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhotoUrl());
        }
      }
    };
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this one statement on a constraint failure. If no row has the given
        // photoUrl, no row changes.
        return "UPDATE OR ABORT `PhotoEntity` SET `photoUrl` = ?,`photoPath` = ?,`fileName` = ?,`taskId` = ?,`lastTime` = ?,`status` = ?,`progress` = ?,`selected` = ? WHERE `photoUrl` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PhotoEntity entity) {
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhotoUrl());
        }
        if (entity.getPhotoPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhotoPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileName());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTaskId());
        }
        if (entity.getLastTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastTime());
        }
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getProgress());
        final int _tmp;
        _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // The ninth value is the WHERE key and comes from the same photoUrl as the first. An
        // update therefore always targets the row with the entity's current URL and keeps that key
        // unchanged.
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhotoUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lowercase name still reaches the PhotoEntity table because SQLite compares table
        // names without regard to case.
        final String _query = "delete from photoentity";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final PhotoEntity... photoEntity) {
    // Checks that the calling thread is not inside a Room suspending transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // All entities share one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch, so none of them is stored. An empty
    // argument list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoEntity.insert(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhotoEntity photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this void method discards it.
      __deletionAdapterOfPhotoEntity.handle(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PhotoEntity photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose photoUrl has no row changes nothing. The count of updated rows is
      // discarded here as well.
      __updateAdapterOfPhotoEntity.handle(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // therefore goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PhotoEntity findByPhotoUrl(final String photoUrl) {
    // photoUrl is the primary key, so at most one row can match even without LIMIT 1.
    final String _sql = "SELECT * FROM photoentity WHERE photoUrl=? LIMIT 1 ";
    // Takes a pooled query sized for one argument. __queryOne releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and photoUrl = NULL is never true in SQL. A null search
    // therefore finds no row and returns null.
    if (photoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoUrl);
    }
    return __queryOne(_statement);
  }

  @Override
  public PhotoEntity findByFileName(final String fileName) {
    // fileName is not unique. When several rows share a name, LIMIT 1 returns one of them, and
    // with no ORDER BY the choice is not defined.
    final String _sql = "SELECT * FROM photoentity WHERE fileName=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findByPhotoUrl, a null fileName matches no row, not even rows whose fileName is NULL.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    return __queryOne(_statement);
  }

  @Override
  public Integer getCount() {
    // count(1) always yields exactly one row, so an empty table gives 0, not null. The null
    // branches below only cover a missing row or value.
    final String _sql = "SELECT count(1) from photoentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The third argument false asks for the cursor as-is rather than a copied one, and null means
    // no cancellation signal.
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
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool. This happens exactly
      // once per acquire, even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoEntity> getAllByTime() {
    // SQLite sorts NULL as smaller than any number, so with desc, rows without a lastTime come
    // last. For example, times 300, null and 500 come back as 500, 300, null.
    final String _sql = "SELECT * from photoentity order by lastTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // The list is sized to the row count. An empty table returns an empty list, never null.
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        _item = new PhotoEntity();
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item.setPhotoPath(_tmpPhotoPath);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final Long _tmpLastTime;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLastTime = null;
        } else {
          _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _item.setLastTime(_tmpLastTime);
        final int _tmpStatus;
        // status, progress and selected are NOT NULL columns, so they are read directly as int
        // with no null check.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero value reads as true. For example, a stored 2 becomes selected = true; only 0
        // gives false.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by both finders. It runs the already-bound query, maps the first row to a PhotoEntity,
  // and returns null when there is no row. It takes ownership of the query and releases it.
  private PhotoEntity __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final PhotoEntity _result;
      // Only the first row is read. The callers' LIMIT 1 means at most one row comes back anyway.
      if (_cursor.moveToFirst()) {
        _result = new PhotoEntity();
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _result.setPhotoPath(_tmpPhotoPath);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final Long _tmpLastTime;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLastTime = null;
        } else {
          _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _result.setLastTime(_tmpLastTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLocalFileExists(final String photoUrl, final String fileName) {
    // The body of this method sits in the PhotoDao interface. Its DefaultImpls holder is passed
    // this DAO so that body can call the queries above.
    return PhotoDao.DefaultImpls.getLocalFileExists(this, photoUrl, fileName);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a String, Long, int or boolean that
    // Room maps directly.
    return Collections.emptyList();
  }
}
