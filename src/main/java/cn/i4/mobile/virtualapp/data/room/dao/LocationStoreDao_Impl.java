/*
 * Room 2.6.1 implementation of LocationStoreDao over the table location_store, in the shape room-compiler
 * generates: an insertion adapter that lets SQLite number new rows, delete and update adapters keyed
 * by id, shared delete statements, and pooled queries that copy each cursor row into a LocationStore.
 */
package cn.i4.mobile.virtualapp.data.room.dao;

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
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationStoreDao_Impl implements LocationStoreDao {
  // Every method checks that it is not inside a suspending transaction, and every write runs in
  // its own transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationStore> __insertionAdapterOfLocationStore;

  private final EntityDeletionOrUpdateAdapter<LocationStore> __deletionAdapterOfLocationStore;

  private final EntityDeletionOrUpdateAdapter<LocationStore> __updateAdapterOfLocationStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForLatLng;

  public LocationStoreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationStore = new EntityInsertionAdapter<LocationStore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id. A non-zero
        // id is stored as given, and if that id already exists OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `location_store` (`id`,`latitude`,`longitude`,`address`,`region`,`lastTime`,`pointMode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LocationStore entity) {
        // Address and region may be NULL, while the numeric fields are always bound from
        // primitives.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
        statement.bindLong(6, entity.getLastTime());
        statement.bindLong(7, entity.getPointMode());
      }
    };
    this.__deletionAdapterOfLocationStore = new EntityDeletionOrUpdateAdapter<LocationStore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is used to match, so the other fields of the passed entity are ignored.
        return "DELETE FROM `location_store` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LocationStore entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocationStore = new EntityDeletionOrUpdateAdapter<LocationStore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause. Because both come from
        // the same entity, the row keeps its id, and an entity with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `location_store` SET `id` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`region` = ?,`lastTime` = ?,`pointMode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LocationStore entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
        statement.bindLong(6, entity.getLastTime());
        statement.bindLong(7, entity.getPointMode());
        statement.bindLong(8, entity.getId());
      }
    };
    // A shared statement is compiled once and reused: acquire before binding, release afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM location_store";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from location_store where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForLatLng = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from location_store where latitude =? and longitude=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationStore... locationStores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the exception skips setTransactionSuccessful, so endTransaction rolls
      // back every row from this call; an empty array commits nothing. The new row ids are not
      // returned.
      __insertionAdapterOfLocationStore.insert(locationStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationStore... locationStores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of changed rows, but this method discards it.
      __updateAdapterOfLocationStore.handleMultiple(locationStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationStore... locationStores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationStore.handleMultiple(locationStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, 0 for an empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteForId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction, and the finally below releases the statement
    // even when execution throws, so the shared statement is always returned.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForId.release(_stmt);
    }
  }

  @Override
  public int deleteForLatLng(final double latitude, final double longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForLatLng.acquire();
    int _argIndex = 1;
    // Rows match only when both stored doubles are exactly equal to the arguments.
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, longitude);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForLatLng.release(_stmt);
    }
  }

  @Override
  public List<LocationStore> getAllLocationStore() {
    final String _sql = "SELECT * FROM location_store";
    // Takes a pooled query with no arguments; the finally block returns it to the pool after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfPointMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pointMode");
      final List<LocationStore> _result = new ArrayList<LocationStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationStore _item;
        _item = new LocationStore();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        // A NULL column is checked first and stored as null, not read with getString.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _item.setRegion(null);
        } else {
          _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
        }
        _item.setLastTime(_cursor.getLong(_cursorIndexOfLastTime));
        _item.setPointMode(_cursor.getInt(_cursorIndexOfPointMode));
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationStore getOnceForId(final int id) {
    final String _sql = "SELECT * FROM location_store where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfPointMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pointMode");
      final LocationStore _result;
      // Only the first row is read, even if several match.
      if (_cursor.moveToFirst()) {
        _result = new LocationStore();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.setRegion(null);
        } else {
          _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
        }
        _result.setLastTime(_cursor.getLong(_cursorIndexOfLastTime));
        _result.setPointMode(_cursor.getInt(_cursorIndexOfPointMode));
      } else {
        // Returns null when no row has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive or a String.
    return Collections.emptyList();
  }
}
