/*
 * Implements the recycle database for Room. createOpenHelper wires a RoomOpenHelper delegate at
 * schema version 1 that creates, drops and validates one table, recycle. On open, the delegate
 * stores the handle, starts the invalidation tracker and forwards open, create and
 * destructive-migration events to any registered callbacks. clearAllTables empties the table and
 * compacts the file, and recycleDao lazily builds the one DAO bound to this instance.
 */
package cn.i4.mobile.slimming.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.slimming.data.room.dao.RecycleDao;
import cn.i4.mobile.slimming.data.room.dao.RecycleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecycleDataBase_Impl extends RecycleDataBase {
  // volatile so that the unlocked read in recycleDao sees a fully constructed DAO.
  private volatile RecycleDao _recycleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two trailing strings are the identity hash and a legacy
    // hash, which RoomOpenHelper compares with the hash stored in room_master_table to detect a
    // schema change that has no migration.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The two path columns are the only ones without NOT NULL. onValidateSchema expects
        // exactly these eight columns, types and nullabilities, so a change here must be made in
        // both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recycle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_type` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `del_front_path` TEXT, `del_rear_path` TEXT, `del_date_time` INTEGER NOT NULL, `del_status` INTEGER NOT NULL, `del_last_modified` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash at creation. It must match one of the hashes passed to
        // RoomOpenHelper below, or Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2756815fadf6c685566dbb29bc4d151a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recycle`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so that database methods called from the callbacks below find
        // it set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema. The TableInfo.Column arguments are name, type, notNull, primary-key
        // position (1 for id, 0 for the rest), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsRecycle = new HashMap<String, TableInfo.Column>(8);
        _columnsRecycle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_front_path", new TableInfo.Column("del_front_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_rear_path", new TableInfo.Column("del_rear_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_date_time", new TableInfo.Column("del_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_status", new TableInfo.Column("del_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_last_modified", new TableInfo.Column("del_last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycle = new TableInfo("recycle", _columnsRecycle, _foreignKeysRecycle, _indicesRecycle);
        // Reads the live table's columns, foreign keys and indices. Any difference fails
        // validation, and the message carries both descriptions.
        final TableInfo _existingRecycle = TableInfo.read(_db, "recycle");
        if (! _infoRecycle.equals(_existingRecycle)) {
          return new RoomOpenHelper.ValidationResult(false, "recycle(cn.i4.mobile.slimming.data.room.table.RecycleTable).\n"
                  + " Expected:\n" + _infoRecycle + "\n"
                  + " Found:\n" + _existingRecycle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2756815fadf6c685566dbb29bc4d151a", "0fe13da632ab37148bce78505dbd0fd2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only recycle is tracked. With no shadow or view tables, observers hear about changes to that
    // table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recycle");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recycle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even when the delete failed. A full WAL checkpoint writes
      // the changes back into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables is called within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecycleDao recycleDao() {
    // Once the DAO exists, this returns without locking. The check is repeated inside the lock so
    // that two racing threads still create only one DAO.
    if (_recycleDao != null) {
      return _recycleDao;
    } else {
      synchronized(this) {
        if(_recycleDao == null) {
          _recycleDao = new RecycleDao_Impl(this);
        }
        return _recycleDao;
      }
    }
  }
}
