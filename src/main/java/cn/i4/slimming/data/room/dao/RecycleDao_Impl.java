/*
 * Implements RecycleDao against a RoomDatabase. Three statement adapters, built once in the
 * constructor, bind a RecycleTable's fields to INSERT OR REPLACE, DELETE and UPDATE SQL, and each
 * write method wraps one adapter call in a transaction inside a deferred Single. Both queries read
 * every column by name and rebuild RecycleTable objects through its four-argument constructor plus
 * setters. getRecycleData re-runs whenever the recycle table changes, while getAll reads once per
 * subscription.
 */
package cn.i4.slimming.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecycleDao_Impl implements RecycleDao {
  /**
   * Database that every adapter and query runs against; its transaction calls bracket each write
   * method.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertRecycleDate and both insertAll overloads; each entity is bound to the
   * statement through bind.
   */
  private final EntityInsertionAdapter<RecycleTable> __insertionAdapterOfRecycleTable;

  /**
   * Shared by delete and both deleteAll overloads; it binds only the id.
   */
  private final EntityDeletionOrUpdateAdapter<RecycleTable> __deletionAdapterOfRecycleTable;

  /**
   * Shared by update and both updateAll overloads; rows are located by id.
   */
  private final EntityDeletionOrUpdateAdapter<RecycleTable> __updateAdapterOfRecycleTable;

  /**
   * Nothing is queried or written here; work starts only when a returned Single or Observable is
   * subscribed.
   */
  public RecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycleTable = new EntityInsertionAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet stored gets a key assigned
        // by SQLite, while OR REPLACE makes a nonzero id overwrite any row with that id. For
        // example, id 0 yields a fresh key and id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `recycle` (`id`,`file_type`,`file_size`,`del_front_path`,`del_rear_path`,`del_date_time`,`del_status`,`del_last_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        // Positions 1 to 8 follow the INSERT column list; getDelFrontName fills del_front_path and
        // getDelRearName fills del_rear_path.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getFileSize());
        // A null string is bound with bindNull, while the numeric getters are bound directly as
        // longs.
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
        // Only the primary key is bound, so an entity carrying just its id is enough to delete its
        // row.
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
        // WHERE matches the stored id, and SET rewrites every column including id. OR ABORT makes
        // a constraint violation fail the statement with an error.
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
        // Position 9 binds the id again for the WHERE clause; with id 3, row 3 is updated and
        // handle reports 1, or 0 if no row 3 exists.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertRecycleDate(final RecycleTable recycleTable) {
    // fromCallable defers the insert: it runs on each subscription, on the subscribing thread, not
    // when this method is called.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction in
        // finally rolls the write back and the Single emits the error.
        __db.beginTransaction();
        try {
          // Row id of the inserted or replacing row.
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
    // Same transaction and statement as insertRecycleDate, returning the row id.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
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
          // One transaction covers the whole array, so a failure on any entity rolls back the
          // batch. Ids follow argument order, and an empty array yields an empty list.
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
          // List form of the batch insert above, with the same all-or-nothing transaction.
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
        // Holds the affected-row count, which stays 0 when the id matches no row.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE once, returning how many rows were
          // removed.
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
          // handleMultiple runs the DELETE once per entity and sums the counts, so three entities
          // of which two exist give 2.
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
          // Array form, with the same summed count and single transaction.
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
          // handle returns 1 when a row has this id and 0 when none does; in that case nothing is
          // inserted.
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
          // Sums the per-entity update counts inside one transaction; an empty array gives 0.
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
  public Single<Integer> updateAll(final List<RecycleTable> recycleTables) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // List form of the batch update, with the same summing and transaction.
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
  public Observable<RecycleTable> getRecycleData() {
    final String _sql = "SELECT * FROM recycle LIMIT 1";
    // The statement has no bind arguments, hence 0. It is kept for every re-run of this Observable
    // and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs at subscription and again each time Room reports a change to the recycle
    // table, so subscribers get the current first row after every write; false means the read is
    // not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"recycle"}, new Callable<RecycleTable>() {
      @Override
      public RecycleTable call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, and getColumnIndexOrThrow fails the stream if a
          // column is missing.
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
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            // The constructor takes file_type, file_size, del_front_path and del_last_modified;
            // id, del_rear_path, del_date_time and del_status are set afterwards through setters.
            _result = new RecycleTable(_tmpFileType,_tmpFileSize,_tmpDelFrontName,_tmpLastModified);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDelRearName;
            _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
            _result.setDelRearName(_tmpDelRearName);
            final long _tmpDelDateTime;
            _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
            _result.setDelDateTime(_tmpDelDateTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            _result.setDelStatus(_tmpDelStatus);
          } else {
            // An empty table yields null instead of a RecycleTable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RecycleTable>> getAll() {
    final String _sql = "SELECT * FROM recycle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and, unlike getRecycleData, does not
    // watch the table.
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
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<RecycleTable> _result = new ArrayList<RecycleTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; each row
          // is mapped the same way as in getRecycleData.
          while(_cursor.moveToNext()) {
            final RecycleTable _item;
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpDelFrontName;
            _tmpDelFrontName = _cursor.getString(_cursorIndexOfDelFrontName);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new RecycleTable(_tmpFileType,_tmpFileSize,_tmpDelFrontName,_tmpLastModified);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDelRearName;
            _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
            _item.setDelRearName(_tmpDelRearName);
            final long _tmpDelDateTime;
            _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
            _item.setDelDateTime(_tmpDelDateTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            _item.setDelStatus(_tmpDelStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every read, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
