/*
 * Stores, updates, removes and reads rows of the widgetDataEntity table through Room, mapping each
 * row to a WidgetDataEntity with sixteen columns. Writes go through three statement adapters and
 * one shared delete-all statement, all built once in the constructor. Every write runs inside its
 * own transaction on the one RoomDatabase, so a failure rolls back the whole call. Reads build a
 * fresh entity per row by looking up each column index by name, turning the stored integer back
 * into the removeIcon boolean and SQL NULL into Java null for the nullable fields. Read queries
 * and the delete-all statement are released in finally blocks, so none outlives its method.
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

import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WidgetDataDao_Impl implements WidgetDataDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions opened by
   * each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; used only by insertAll.
   */
  private final EntityInsertionAdapter<WidgetDataEntity> __insertionAdapterOfWidgetDataEntity;

  /**
   * Deletes by primary key only; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<WidgetDataEntity> __deletionAdapterOfWidgetDataEntity;

  /**
   * Rewrites every column of the row matching the entity's id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<WidgetDataEntity> __updateAdapterOfWidgetDataEntity;

  /**
   * Reusable statement that empties the table; deleteAll acquires it and must release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WidgetDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters and shared statement are built once here and reused for every call on this
    // instance; each one supplies its SQL through createQuery and its values through bind.
    this.__insertionAdapterOfWidgetDataEntity = new EntityInsertionAdapter<WidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the column list in order, and bind below must fill them
        // in that same order. nullif(?, 0) sends NULL in place of an id of 0 and passes any other
        // id unchanged, so the id column receives NULL rather than 0 for an entity whose id is
        // still 0. OR REPLACE means a row that collides on a key or unique constraint is deleted
        // and replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `widgetDataEntity` (`id`,`appWidgetId`,`appWidgetType`,`appWidgetStyle`,`appWidgetSize`,`name`,`removeIcon`,`checkDays`,`creationTime`,`checkInTime`,`inARowDays`,`highestInARowDays`,`endDate`,`startDate`,`fontColor`,`backgroundPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetDataEntity value) {
        // Index 1 is id and is always bound; the query's nullif then maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        // Nullable wrapper fields such as appWidgetId must go through bindNull when null, because
        // bindLong takes a primitive and unboxing null would throw.
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppWidgetId());
        }
        stmt.bindLong(3, value.getAppWidgetType());
        stmt.bindLong(4, value.getAppWidgetStyle());
        stmt.bindLong(5, value.getAppWidgetSize());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so removeIcon is stored as 1 for true and 0 for false;
        // readers treat any nonzero value as true.
        _tmp = value.getRemoveIcon() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCheckDays() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckDays());
        }
        // creationTime and checkInTime are bound as longs and read back with getLong, so their
        // full 64-bit range survives the round trip.
        stmt.bindLong(9, value.getCreationTime());
        stmt.bindLong(10, value.getCheckInTime());
        stmt.bindLong(11, value.getInARowDays());
        stmt.bindLong(12, value.getHighestInARowDays());
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartDate());
        }
        // fontColor is an Integer; null is kept as SQL NULL rather than collapsing to 0, so a
        // reader can tell an unset value from a stored 0.
        if (value.getFontColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFontColor());
        }
        if (value.getBackgroundPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBackgroundPath());
        }
      }
    };
    this.__deletionAdapterOfWidgetDataEntity = new EntityDeletionOrUpdateAdapter<WidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so every other field of the passed entity is ignored; an id with
        // no row deletes nothing.
        return "DELETE FROM `widgetDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWidgetDataEntity = new EntityDeletionOrUpdateAdapter<WidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // There are seventeen placeholders: the first sixteen set every column, including id, and
        // the seventeenth selects the row by id. Both come from the same getId(), so the key is
        // written back unchanged and an update cannot move a row to a new id. OR ABORT makes a
        // constraint violation stop the statement and throw, instead of replacing another row.
        return "UPDATE OR ABORT `widgetDataEntity` SET `id` = ?,`appWidgetId` = ?,`appWidgetType` = ?,`appWidgetStyle` = ?,`appWidgetSize` = ?,`name` = ?,`removeIcon` = ?,`checkDays` = ?,`creationTime` = ?,`checkInTime` = ?,`inARowDays` = ?,`highestInARowDays` = ?,`endDate` = ?,`startDate` = ?,`fontColor` = ?,`backgroundPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetDataEntity value) {
        // Bindings 1 to 16 mirror the insertion adapter exactly; keep both in step when a column
        // is added or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppWidgetId());
        }
        stmt.bindLong(3, value.getAppWidgetType());
        stmt.bindLong(4, value.getAppWidgetStyle());
        stmt.bindLong(5, value.getAppWidgetSize());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp;
        _tmp = value.getRemoveIcon() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCheckDays() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckDays());
        }
        stmt.bindLong(9, value.getCreationTime());
        stmt.bindLong(10, value.getCheckInTime());
        stmt.bindLong(11, value.getInARowDays());
        stmt.bindLong(12, value.getHighestInARowDays());
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartDate());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFontColor());
        }
        if (value.getBackgroundPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBackgroundPath());
        }
        // The WHERE id comes from the same entity, so an entity with no matching row updates
        // nothing and raises no error.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM widgetDataEntity ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces each given entity; the insertion adapter's query shows how id 0 and key
   * collisions are handled.
   */
  @Override
  public void insertAll(final WidgetDataEntity... widgetDataEntity) {
    // This Room check throws if the blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs array are written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
    // An empty array commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetDataEntity.insert(widgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached and rolls
      // back otherwise; without it the transaction would stay open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WidgetDataEntity widgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the DELETE; an entity whose id has no row is not an
      // error.
      __deletionAdapterOfWidgetDataEntity.handle(widgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WidgetDataEntity widgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing; a constraint failure throws and the
      // transaction rolls back.
      __updateAdapterOfWidgetDataEntity.handle(widgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows every acquire and returns the statement so later deleteAll calls can reuse
      // it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table into memory, one WidgetDataEntity per row.
   */
  @Override
  public List<WidgetDataEntity> getAllWidgetDataEntity() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the table;
    // callers should not rely on insertion order.
    final String _sql = "SELECT * FROM widgetDataEntity";
    // The query takes zero bind arguments; the object comes from Room's pool and must be released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null means no cancellation signal; the cursor
    // stays live until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query rather than per row, and
      // getColumnIndexOrThrow fails fast if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfAppWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetType");
      final int _cursorIndexOfAppWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetStyle");
      final int _cursorIndexOfAppWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIcon");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      // The list is pre-sized to the row count; an empty table yields an empty list, never null.
      final List<WidgetDataEntity> _result = new ArrayList<WidgetDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetDataEntity _item;
        _item = new WidgetDataEntity();
        final int _tmpId;
        // id is read with getInt, so it is held as an int even though the adapters bind it with
        // bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpAppWidgetId;
        // isNull is checked first because getInt cannot express null; this check is what preserves
        // null for the Integer field.
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        }
        _item.setAppWidgetId(_tmpAppWidgetId);
        final int _tmpAppWidgetType;
        _tmpAppWidgetType = _cursor.getInt(_cursorIndexOfAppWidgetType);
        _item.setAppWidgetType(_tmpAppWidgetType);
        final int _tmpAppWidgetStyle;
        _tmpAppWidgetStyle = _cursor.getInt(_cursorIndexOfAppWidgetStyle);
        _item.setAppWidgetStyle(_tmpAppWidgetStyle);
        final int _tmpAppWidgetSize;
        _tmpAppWidgetSize = _cursor.getInt(_cursorIndexOfAppWidgetSize);
        _item.setAppWidgetSize(_tmpAppWidgetSize);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpRemoveIcon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoveIcon);
        // Any nonzero value reads as true, matching the 1/0 that the adapters write.
        _tmpRemoveIcon = _tmp != 0;
        _item.setRemoveIcon(_tmpRemoveIcon);
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        _item.setCheckDays(_tmpCheckDays);
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        _item.setCreationTime(_tmpCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        _item.setCheckInTime(_tmpCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        _item.setInARowDays(_tmpInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        _item.setHighestInARowDays(_tmpHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        _item.setFontColor(_tmpFontColor);
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        _item.setBackgroundPath(_tmpBackgroundPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the row for one appWidgetId and maps it the same way as getAllWidgetDataEntity.
   */
  @Override
  public WidgetDataEntity findByAppWidgetId(final int appWidgetId) {
    // LIMIT 1 returns at most one row; if several rows share this appWidgetId, the query does not
    // fix which one comes back. Rows whose appWidgetId is NULL never match, since NULL = ? is not
    // true in SQL.
    final String _sql = "SELECT * FROM widgetDataEntity WHERE appWidgetId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, and the int argument is widened to long for binding.
    _statement.bindLong(_argIndex, appWidgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfAppWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetType");
      final int _cursorIndexOfAppWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetStyle");
      final int _cursorIndexOfAppWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIcon");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final WidgetDataEntity _result;
      // moveToFirst is false when no row matched; the method then returns null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        _result = new WidgetDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        }
        _result.setAppWidgetId(_tmpAppWidgetId);
        final int _tmpAppWidgetType;
        _tmpAppWidgetType = _cursor.getInt(_cursorIndexOfAppWidgetType);
        _result.setAppWidgetType(_tmpAppWidgetType);
        final int _tmpAppWidgetStyle;
        _tmpAppWidgetStyle = _cursor.getInt(_cursorIndexOfAppWidgetStyle);
        _result.setAppWidgetStyle(_tmpAppWidgetStyle);
        final int _tmpAppWidgetSize;
        _tmpAppWidgetSize = _cursor.getInt(_cursorIndexOfAppWidgetSize);
        _result.setAppWidgetSize(_tmpAppWidgetSize);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpRemoveIcon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoveIcon);
        _tmpRemoveIcon = _tmp != 0;
        _result.setRemoveIcon(_tmpRemoveIcon);
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        _result.setCheckDays(_tmpCheckDays);
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        _result.setCreationTime(_tmpCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        _result.setInARowDays(_tmpInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        _result.setHighestInARowDays(_tmpHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        _result.setFontColor(_tmpFontColor);
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        _result.setBackgroundPath(_tmpBackgroundPath);
      } else {
        // With no matching row, the result is null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WidgetDataEntity findWidgetDataEntity() {
    // Returns one row, or null when the table is empty; with no ORDER BY, the row is whichever one
    // SQLite yields first.
    final String _sql = "SELECT * FROM widgetDataEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfAppWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetType");
      final int _cursorIndexOfAppWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetStyle");
      final int _cursorIndexOfAppWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIcon");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final WidgetDataEntity _result;
      // This is the same field-by-field mapping as the other two readers, so a new column must be
      // added to all three.
      if(_cursor.moveToFirst()) {
        _result = new WidgetDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        }
        _result.setAppWidgetId(_tmpAppWidgetId);
        final int _tmpAppWidgetType;
        _tmpAppWidgetType = _cursor.getInt(_cursorIndexOfAppWidgetType);
        _result.setAppWidgetType(_tmpAppWidgetType);
        final int _tmpAppWidgetStyle;
        _tmpAppWidgetStyle = _cursor.getInt(_cursorIndexOfAppWidgetStyle);
        _result.setAppWidgetStyle(_tmpAppWidgetStyle);
        final int _tmpAppWidgetSize;
        _tmpAppWidgetSize = _cursor.getInt(_cursorIndexOfAppWidgetSize);
        _result.setAppWidgetSize(_tmpAppWidgetSize);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpRemoveIcon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoveIcon);
        _tmpRemoveIcon = _tmp != 0;
        _result.setRemoveIcon(_tmpRemoveIcon);
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        _result.setCheckDays(_tmpCheckDays);
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        _result.setCreationTime(_tmpCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        _result.setInARowDays(_tmpInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        _result.setHighestInARowDays(_tmpHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        _result.setFontColor(_tmpFontColor);
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        _result.setBackgroundPath(_tmpBackgroundPath);
      } else {
        // An empty table gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converter classes this DAO needs; it needs none, since every field maps
   * directly to an SQLite integer or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
