/*
 * Reads and writes FlipClockEntity rows through Room. Each write method asserts it is not inside a
 * suspending transaction, opens a transaction, runs one statement and commits only if that
 * statement returned normally. Inserts and updates share bindAll, which writes the seven fields in
 * column order, turning the images list into text through Converters and the day/night flag into 1
 * or 0. query undoes both conversions when building entities from a cursor, and getAllFlipClock
 * and findFlipClockEntity both go through it.
 */
package cn.i4.mobile.widget.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.widget.data.room.Converters;
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlipClockDao_Impl implements FlipClockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlipClockEntity> __insertionAdapterOfFlipClockEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<FlipClockEntity> __deletionAdapterOfFlipClockEntity;

  private final EntityDeletionOrUpdateAdapter<FlipClockEntity> __updateAdapterOfFlipClockEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlipClockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlipClockEntity = new EntityInsertionAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so AUTOINCREMENT assigns a new id. With OR REPLACE,
        // any other id overwrites that row; for example, id 3 replaces row 3.
        return "INSERT OR REPLACE INTO `FlipClockEntity` (`id`,`backgroundPicture`,`images`,`style`,`dayAndNightMode`,`weather`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfFlipClockEntity = new EntityDeletionOrUpdateAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FlipClockEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        // Deletion matches on id alone; the entity's other fields play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFlipClockEntity = new EntityDeletionOrUpdateAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement; an id with no matching row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `FlipClockEntity` SET `id` = ?,`backgroundPicture` = ?,`images` = ?,`style` = ?,`dayAndNightMode` = ?,`weather` = ?,`temperature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        bindAll(stmt, value);
        // The eighth placeholder is the WHERE id, bound after bindAll's seven; the SET also
        // rewrites id with the same value.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case-sensitive, so flipClockEntity names the same table as
        // FlipClockEntity.
        final String _query = "DELETE FROM flipClockEntity";
        return _query;
      }
    };
  }

  // Indexes 1 to 7 follow the column order of both the INSERT and the UPDATE, which is why the two
  // adapters can share this method.
  private void bindAll(SupportSQLiteStatement stmt, FlipClockEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getBackgroundPicture() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getBackgroundPicture());
    }
    final String _tmp = __converters.fromArrayList(value.getImages());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, value.getStyle());
    // Stored as 1 or 0; query reads any nonzero value back as true.
    stmt.bindLong(5, value.getDayAndNightMode() ? 1 : 0);
    stmt.bindLong(6, value.getWeather());
    // The table declares temperature NOT NULL, so a null here makes the write fail with a
    // constraint error.
    if (value.getTemperature() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getTemperature());
    }
  }

  @Override
  public void insertAll(final FlipClockEntity... flipClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlipClockEntity.insert(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, for example when insert throws, endTransaction rolls the
      // batch back, so either all given entities are written or none are.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlipClockEntity flipClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFlipClockEntity.handle(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlipClockEntity flipClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFlipClockEntity.handle(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the next deleteAll can acquire the shared
      // statement again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FlipClockEntity> getAllFlipClock() {
    return query("SELECT * FROM flipClockEntity");
  }

  @Override
  public FlipClockEntity findFlipClockEntity() {
    final List<FlipClockEntity> _list = query("SELECT * FROM flipClockEntity LIMIT 1");
    // An empty table gives null; otherwise this returns whichever row SQLite yields first.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<FlipClockEntity> query(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so a table lacking any of the seven columns
      // fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPicture");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfDayAndNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAndNightMode");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final List<FlipClockEntity> _result = new ArrayList<FlipClockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlipClockEntity _item = new FlipClockEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBackgroundPicture(_cursor.isNull(_cursorIndexOfBackgroundPicture) ? null : _cursor.getString(_cursorIndexOfBackgroundPicture));
        _item.setImages(__converters.fromString(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)));
        _item.setStyle(_cursor.getInt(_cursorIndexOfStyle));
        _item.setDayAndNightMode(_cursor.getInt(_cursorIndexOfDayAndNightMode) != 0);
        _item.setWeather(_cursor.getInt(_cursorIndexOfWeather));
        // Read without a null check, relying on the column's NOT NULL.
        _item.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
