/*
 * Implements RecycleDao against a RoomDatabase by writing out the SQL for the recycle table. Three
 * statement adapters are created once in the constructor and bind RecycleTable fields to the
 * insert, delete and update statements. Each write method wraps one adapter call in a deferred
 * Single that runs inside a transaction when subscribed. The two reads compile their SELECT into a
 * RoomSQLiteQuery and map cursor rows back into RecycleTable objects. They release that query only
 * when the callable holding it is finalized.
 */
package cn.i4.mobile.slimming.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecycleDao_Impl implements RecycleDao {
  // Shared by every adapter and method; all transactions and cursors go through this database.
  private final RoomDatabase __db;

  // Binds all eight columns for INSERT OR REPLACE and serves both the single-row and the bulk
  // insert methods.
  private final EntityInsertionAdapter<RecycleTable> __insertionAdapterOfRecycleTable;

  // Deletes purely by id, so only getId() of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter<RecycleTable> __deletionAdapterOfRecycleTable;

  private final EntityDeletionOrUpdateAdapter<RecycleTable> __updateAdapterOfRecycleTable;

  public RecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycleTable = new EntityInsertionAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id, while any
        // other id replaces the row holding that id. For example, id 7 overwrites row 7 and id 0
        // appends a new row.
        return "INSERT OR REPLACE INTO `recycle` (`id`,`file_type`,`file_size`,`del_front_path`,`del_rear_path`,`del_date_time`,`del_status`,`del_last_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        // Parameter indexes follow the column list in createQuery: 1 id, 2 file_type, 3 file_size,
        // 4 del_front_path, 5 del_rear_path, 6 del_date_time, 7 del_status, 8 del_last_modified.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getFileSize());
        // The two path strings may be null, so they go through bindNull instead of bindString; the
        // numeric fields are bound directly.
        if (value.getDelFrontName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDelFrontName());
        }
        if (value.getDelRearName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDelRearName());
        }
        stmt.bindLong(6, value.getDelDateTime());
        stmt.bindLong(7, value.getDelStatus());
        stmt.bindLong(8, value.getLastModified());
      }
    };
    this.__deletionAdapterOfRecycleTable = new EntityDeletionOrUpdateAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recycle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecycleTable = new EntityDeletionOrUpdateAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error, which the
        // calling Single then reports to its subscriber.
        return "UPDATE OR ABORT `recycle` SET `id` = ?,`file_type` = ?,`file_size` = ?,`del_front_path` = ?,`del_rear_path` = ?,`del_date_time` = ?,`del_status` = ?,`del_last_modified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getFileSize());
        if (value.getDelFrontName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDelFrontName());
        }
        if (value.getDelRearName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDelRearName());
        }
        stmt.bindLong(6, value.getDelDateTime());
        stmt.bindLong(7, value.getDelStatus());
        stmt.bindLong(8, value.getLastModified());
        // Index 9 fills the WHERE clause with the same id as index 1, so the matched row keeps its
        // id. An id with no row updates nothing and counts as 0.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertRecycleDate(final RecycleTable recycleTable) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The Single is lazy: nothing is written until subscription, and each subscription repeats
        // the insert. setTransactionSuccessful is reached only if the adapter call returns. On an
        // exception, endTransaction in the finally block rolls back and the error goes to the
        // subscriber.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecycleTable.insertAndReturnId(recycleTable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final RecycleTable recycleTable) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same steps as insertRecycleDate; the value returned is the row id that the insert
        // produced.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecycleTable.insertAndReturnId(recycleTable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final RecycleTable... recycleTableList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole batch, so a failure on any element rolls back the
          // earlier ones too. The ids come back in input order.
          List<Long> _result = __insertionAdapterOfRecycleTable.insertAndReturnIdsList(recycleTableList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<RecycleTable> recycleTableList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // List overload with the same all-or-nothing transaction as the array form.
          List<Long> _result = __insertionAdapterOfRecycleTable.insertAndReturnIdsList(recycleTableList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final RecycleTable recycleTable) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and receives the number of rows the DELETE affected, so deleting an
        // entity whose id is absent yields 0 without an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfRecycleTable.handle(recycleTable);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll(final List<RecycleTable> recycleTableList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected counts. For
          // example, three entities of which one is already gone give 2, and an empty list gives
          // 0.
          _total +=__deletionAdapterOfRecycleTable.handleMultiple(recycleTableList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll(final RecycleTable... recycleTableList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Array overload with the same summing and single transaction as the list form.
          _total +=__deletionAdapterOfRecycleTable.handleMultiple(recycleTableList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final RecycleTable recycleTable) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The result is the number of rows the UPDATE changed; RecycleDataSource turns it into a
          // Boolean.
          _total +=__updateAdapterOfRecycleTable.handle(recycleTable);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAll(final RecycleTable... recycleTables) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Each element is updated in turn inside one transaction, and the total is the sum of
          // the per-element counts.
          _total +=__updateAdapterOfRecycleTable.handleMultiple(recycleTables);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAll(final List<RecycleTable> recycleTableList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfRecycleTable.handleMultiple(recycleTableList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<RecycleTable> getRecycleData() {
    // Without ORDER BY, SQLite decides which row LIMIT 1 returns.
    final String _sql = "SELECT * FROM recycle LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createObservable watches the recycle table, reruns the callable after each change to it and
    // emits the fresh first row. The false argument means the query does not run inside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"recycle"}, new Callable<RecycleTable>() {
      @Override
      public RecycleTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfDelFrontName = CursorUtil.getColumnIndexOrThrow(_cursor, "del_front_path");
          final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "del_rear_path");
          final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date_time");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "del_status");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "del_last_modified");
          final RecycleTable _result;
          if(_cursor.moveToFirst()) {
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpDelFrontName;
            _tmpDelFrontName = _cursor.getString(_cursorIndexOfDelFrontName);
            final long _tmpDelDateTime;
            // The fourth constructor argument is read from del_last_modified; del_date_time is
            // applied separately through setDelDateTime below.
            _tmpDelDateTime = _cursor.getLong(_cursorIndexOfLastModified);
            _result = new RecycleTable(_tmpFileType,_tmpFileSize,_tmpDelFrontName,_tmpDelDateTime);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpDelRearName;
            _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
            _result.setDelRearName(_tmpDelRearName);
            final long _tmpDelDateTime_1;
            _tmpDelDateTime_1 = _cursor.getLong(_cursorIndexOfDelDateTime);
            _result.setDelDateTime(_tmpDelDateTime_1);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            _result.setDelStatus(_tmpDelStatus);
          } else {
            // An empty table yields null here rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every rerun of the callable, so it returns to the
        // RoomSQLiteQuery pool only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RecycleTable>> getAll() {
    final String _sql = "SELECT * FROM recycle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the query once per subscription; unlike getRecycleData, it does not react
    // to later table changes.
    return RxRoom.createSingle(new Callable<List<RecycleTable>>() {
      @Override
      public List<RecycleTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfDelFrontName = CursorUtil.getColumnIndexOrThrow(_cursor, "del_front_path");
          final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "del_rear_path");
          final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date_time");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "del_status");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "del_last_modified");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<RecycleTable> _result = new ArrayList<RecycleTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while(_cursor.moveToNext()) {
            final RecycleTable _item;
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpDelFrontName;
            _tmpDelFrontName = _cursor.getString(_cursorIndexOfDelFrontName);
            final long _tmpDelDateTime;
            // Same mapping as getRecycleData: the constructor gets del_last_modified, and the
            // setters fill id, del_rear_path, del_date_time and del_status.
            _tmpDelDateTime = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new RecycleTable(_tmpFileType,_tmpFileSize,_tmpDelFrontName,_tmpDelDateTime);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpDelRearName;
            _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
            _item.setDelRearName(_tmpDelRearName);
            final long _tmpDelDateTime_1;
            _tmpDelDateTime_1 = _cursor.getLong(_cursorIndexOfDelDateTime);
            _item.setDelDateTime(_tmpDelDateTime_1);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            _item.setDelStatus(_tmpDelStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release for the same reason as in getRecycleData.
        _statement.release();
      }
    });
  }
}
