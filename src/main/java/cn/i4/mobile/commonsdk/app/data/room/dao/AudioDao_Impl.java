/*
 * Stores and reads AudioEntity rows in the SQLite table audio through Room, keyed by audioUrl. The
 * constructor builds four reusable statements (insert-or-replace, delete by URL, update by URL,
 * delete all), each mapping the entity's thirteen fields to numbered placeholders in one fixed
 * column order. The write methods run these statements inside a transaction that commits only if
 * no exception escapes. The read methods run pooled queries, look up column indexes once, and copy
 * each cursor row into a new AudioEntity, turning SQL NULL into Java null for boxed fields and 0/1
 * integers into booleans. Every method blocks the calling thread and refuses to run inside a
 * suspending Room transaction.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;

import java.util.ArrayList;
import java.util.List;

public final class AudioDao_Impl implements AudioDao {
  /**
   * Database that every statement and query runs against; it also supplies the begin, commit and
   * end calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement reused by every insertAll call; with OR REPLACE, an entity whose audioUrl is
   * already stored replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  /**
   * Delete statement that matches only on audioUrl, so every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __deletionAdapterOfAudioEntity;

  /**
   * Update statement that rewrites all thirteen columns of the row found by audioUrl.
   */
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __updateAdapterOfAudioEntity;

  /**
   * Parameterless statement that empties the table; deleteAll acquires it and releases it on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the four statement objects once per DAO; each one's SQL comes from its createQuery and
   * is reused by later calls rather than rebuilt.
   */
  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1–13 follow this column list, and bind below must use exactly the
        // same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `audio` (`audioUrl`,`fileName`,`audioArtistName`,`audioDuration`,`audioSize`,`audioDownloadSize`,`progress`,`status`,`downloaded`,`downloadPauseStatus`,`audioPath`,`taskId`,`lastTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        // Nullable text and boxed numeric fields bind SQL NULL when null; for example, an entity
        // with no artist stores NULL in audioArtistName, which the readers turn back into null.
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getAudioArtistName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioArtistName());
        }
        if (value.getAudioDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioDuration());
        }
        if (value.getAudioSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAudioSize());
        }
        // These three fields are primitives, so they always bind a number and never NULL.
        stmt.bindLong(6, value.getAudioDownloadSize());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getStatus());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDownloadPauseStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getAudioPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioPath());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTaskId());
        }
        if (value.getLastTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastTime());
        }
      }
    };
    this.__deletionAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // A null audioUrl binds NULL, and `audioUrl = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `audio` WHERE `audioUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
      }
    };
    this.__updateAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, the key included; with OR ABORT, a constraint conflict
        // throws, and the surrounding transaction in update then rolls back.
        return "UPDATE OR ABORT `audio` SET `audioUrl` = ?,`fileName` = ?,`audioArtistName` = ?,`audioDuration` = ?,`audioSize` = ?,`audioDownloadSize` = ?,`progress` = ?,`status` = ?,`downloaded` = ?,`downloadPauseStatus` = ?,`audioPath` = ?,`taskId` = ?,`lastTime` = ? WHERE `audioUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getAudioArtistName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioArtistName());
        }
        if (value.getAudioDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioDuration());
        }
        if (value.getAudioSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAudioSize());
        }
        stmt.bindLong(6, value.getAudioDownloadSize());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getStatus());
        final int _tmp;
        _tmp = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDownloadPauseStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getAudioPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioPath());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTaskId());
        }
        if (value.getLastTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastTime());
        }
        // Position 14 feeds the WHERE clause with the same audioUrl bound at position 1. The row
        // updated is therefore the one already stored under the entity's current URL, and an
        // entity whose URL is not in the table changes nothing.
        if (value.getAudioUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAudioUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its status.
        final String _query = "DELETE FROM audio ";
        return _query;
      }
    };
  }

  /**
   * All entities are inserted in one transaction, so a failure on any of them also undoes the ones
   * already inserted in this call; an empty array just commits an empty transaction.
   */
  @Override
  public void insertAll(final AudioEntity... entitys) {
    // Throws if the caller is inside a suspending Room transaction, which blocking DAO calls may
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntity.insert(entitys);
      // Marks the transaction for commit; if insert throws first, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's audioUrl and runs the delete; the affected-row count is
      // discarded, so a missing row passes silently.
      __deletionAdapterOfAudioEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the entity's audioUrl; if a conflict aborts the update, it is
   * rolled back and the exception reaches the caller.
   */
  @Override
  public void update(final AudioEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so the compiled statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row, largest lastTime first; SQLite sorts NULL below all numbers, so rows
   * without a lastTime come last. For lastTime values 5, NULL and 9, the order is 9, 5, NULL. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<AudioEntity> getAllByTime() {
    final String _sql = "SELECT * FROM audio order by lastTime desc";
    // Pooled query object sized for zero arguments; it is released in finally so it returns to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, without copying the result and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name rather than by position, so the column order of
      // SELECT * does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      // The list is presized to the cursor's row count.
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      // Builds one new AudioEntity per row, filled through setters in the same field order as the
      // insert binding.
      while (_cursor.moveToNext()) {
        final AudioEntity _item;
        _item = new AudioEntity();
        final String _tmpAudioUrl;
        // Text columns use getString directly, which returns null for a stored NULL.
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _item.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        _item.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        // Boxed fields check isNull first, so a stored NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _item.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _item.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        // Read without a null check, matching the primitive field it is bound from.
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _item.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        // Any nonzero stored value maps to true: 1 gives true and 0 gives false.
        _tmpDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadPauseStatus);
        _tmpDownloadPauseStatus = _tmp_1 != 0;
        _item.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        _item.setAudioPath(_tmpAudioPath);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to its pool; both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAllByTime, but keeps only rows whose status is not 0 and puts
   * the oldest lastTime first, so rows with a NULL lastTime lead the list. The rows it leaves out
   * are exactly the ones getCount counts.
   */
  @Override
  public List<AudioEntity> getAllStatusByTime() {
    final String _sql = "SELECT * FROM audio WHERE status != 0 order by lastTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AudioEntity _item;
        _item = new AudioEntity();
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _item.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        _item.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _item.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _item.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _item.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpStatus;
        // Because the WHERE clause has already dropped status 0, every entity in this list has a
        // nonzero status.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadPauseStatus);
        _tmpDownloadPauseStatus = _tmp_1 != 0;
        _item.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        _item.setAudioPath(_tmpAudioPath);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose status equals 0, the complement of getAllStatusByTime. For stored
   * statuses 0, 0 and 3, it returns 2, while getAllStatusByTime returns one entity.
   */
  @Override
  public Integer getCount() {
    final String _sql = "SELECT COUNT(*) FROM audio WHERE status == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The single aggregate column is read by position 0, because COUNT(*) has no entity column
      // name to look up.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row stored under audioUrl, or null when none matches; LIMIT 1 stops after the
   * first hit. A null argument binds NULL, which matches nothing, so it also returns null.
   */
  @Override
  public AudioEntity findByAudioUrl(final String audioUrl) {
    final String _sql = "SELECT * FROM audio WHERE audioUrl = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are numbered from 1, matching the single ? in the SQL.
    int _argIndex = 1;
    if (audioUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final AudioEntity _result;
      // If moveToFirst fails there was no match, which leads to the null result below; otherwise
      // the single row gets the same per-field mapping as the list queries.
      if (_cursor.moveToFirst()) {
        _result = new AudioEntity();
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        _result.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _result.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _result.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _result.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp != 0;
        _result.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadPauseStatus);
        _tmpDownloadPauseStatus = _tmp_1 != 0;
        _result.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        _result.setAudioPath(_tmpAudioPath);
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's Kotlin default implementation.
  @Override
  public boolean getLocalFileExists(final String audioUrl) {
    return AudioDao.DefaultImpls.getLocalFileExists(this, audioUrl);
  }
}
