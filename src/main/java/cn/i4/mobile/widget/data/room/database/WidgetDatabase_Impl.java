/*
 * Defines the widget Room database with two tables, FlipClockEntity and WidgetDataEntity, at
 * schema version 1. createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates the
 * tables in a new file and checks on open that both tables match the expected columns. The
 * delegate also forwards create, open and destructive-migration events to the registered
 * callbacks. The two DAOs are built lazily, once per database instance, and share its transactions
 * and invalidation tracker. clearAllTables empties both tables together, then checkpoints and
 * compacts the file.
 */
package cn.i4.mobile.widget.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.widget.data.room.dao.FlipClockDao;
import cn.i4.mobile.widget.data.room.dao.FlipClockDao_Impl;
import cn.i4.mobile.widget.data.room.dao.WidgetDataDao;
import cn.i4.mobile.widget.data.room.dao.WidgetDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDatabase_Impl extends WidgetDatabase {
  // Volatile, so a DAO published inside the synchronized block is seen by threads taking the
  // unlocked fast path in the getters.
  private volatile FlipClockDao _flipClockDao;

  private volatile WidgetDataDao _widgetDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate creates and validates.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps ids from being reused after deletes; FlipClockDao inserts rely on it
        // when they bind an id of 0 as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FlipClockEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backgroundPicture` TEXT, `images` TEXT, `style` INTEGER NOT NULL, `dayAndNightMode` INTEGER NOT NULL, `weather` INTEGER NOT NULL, `temperature` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetDataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appWidgetId` INTEGER, `appWidgetType` INTEGER NOT NULL, `appWidgetStyle` INTEGER NOT NULL, `appWidgetSize` INTEGER NOT NULL, `name` TEXT, `removeIcon` INTEGER NOT NULL, `checkDays` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, `checkInTime` INTEGER NOT NULL, `inARowDays` INTEGER NOT NULL, `highestInARowDays` INTEGER NOT NULL, `endDate` TEXT, `startDate` TEXT, `fontColor` INTEGER, `backgroundPath` TEXT)");
        // The stored identity hash equals the first hash passed to RoomOpenHelper at the end of
        // this delegate. On later opens RoomOpenHelper compares the stored value with it, also
        // accepting the second hash, to see whether the file's schema matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c7f1a9e2b6d4c8a0e5f7b1d9c3a6e2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for destructive migrations; the registered callbacks hear of it only after both
        // tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `FlipClockEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WidgetDataEntity`");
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
        // mDatabase and the invalidation tracker are set up before the registered callbacks run,
        // so a callback's queries and observers already work.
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
        // Each Column gives name, type, whether NOT NULL, primary-key position (1 for id, 0 for
        // the rest) and no default. For example, temperature is TEXT with not-null true, matching
        // TEXT NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsFlipClockEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsFlipClockEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("backgroundPicture", new TableInfo.Column("backgroundPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("dayAndNightMode", new TableInfo.Column("dayAndNightMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClockEntity.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFlipClockEntity = new TableInfo("FlipClockEntity", _columnsFlipClockEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFlipClockEntity = TableInfo.read(_db, "FlipClockEntity");
        // A mismatch returns invalid with both schemas printed; RoomOpenHelper then fails the open
        // instead of using the table.
        if (! _infoFlipClockEntity.equals(_existingFlipClockEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FlipClockEntity(cn.i4.mobile.widget.data.room.entity.FlipClockEntity).\n"
                  + " Expected:\n" + _infoFlipClockEntity + "\n"
                  + " Found:\n" + _existingFlipClockEntity);
        }
        // The same check covers the 16 WidgetDataEntity columns; nullable ones such as appWidgetId
        // and fontColor carry false.
        final HashMap<String, TableInfo.Column> _columnsWidgetDataEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsWidgetDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("appWidgetType", new TableInfo.Column("appWidgetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("appWidgetStyle", new TableInfo.Column("appWidgetStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("appWidgetSize", new TableInfo.Column("appWidgetSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("removeIcon", new TableInfo.Column("removeIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("checkDays", new TableInfo.Column("checkDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("checkInTime", new TableInfo.Column("checkInTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("inARowDays", new TableInfo.Column("inARowDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("highestInARowDays", new TableInfo.Column("highestInARowDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("fontColor", new TableInfo.Column("fontColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDataEntity.put("backgroundPath", new TableInfo.Column("backgroundPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWidgetDataEntity = new TableInfo("WidgetDataEntity", _columnsWidgetDataEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWidgetDataEntity = TableInfo.read(_db, "WidgetDataEntity");
        if (! _infoWidgetDataEntity.equals(_existingWidgetDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetDataEntity(cn.i4.mobile.widget.data.room.entity.WidgetDataEntity).\n"
                  + " Expected:\n" + _infoWidgetDataEntity + "\n"
                  + " Found:\n" + _existingWidgetDataEntity);
        }
        // Valid only when both tables match exactly; tables beyond these two are not checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c7f1a9e2b6d4c8a0e5f7b1d9c3a6e2f", "8e2d4b6a0c9f1e3d5b7a9c1e3f5d7b9a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory and uses configuration.name as the
    // database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so the tracker watches
    // only the two entity tables and tells observers when either is written.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FlipClockEntity", "WidgetDataEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so a failure leaves both tables as they were.
      _db.execSQL("DELETE FROM `FlipClockEntity`");
      _db.execSQL("DELETE FROM `WidgetDataEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete. The checkpoint flushes the write-ahead log,
      // and VACUUM, which SQLite refuses inside a transaction, runs only when no transaction is
      // still open, for example when the caller did not start one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FlipClockDao flipClockDao() {
    // Double-checked locking: the first call builds the DAO under the lock, and later calls return
    // the same instance without locking.
    if (_flipClockDao != null) {
      return _flipClockDao;
    } else {
      synchronized(this) {
        if(_flipClockDao == null) {
          _flipClockDao = new FlipClockDao_Impl(this);
        }
        return _flipClockDao;
      }
    }
  }

  @Override
  public WidgetDataDao widgetDataDao() {
    // Same lazy pattern for WidgetDataDao, sharing this instance's lock with flipClockDao.
    if (_widgetDataDao != null) {
      return _widgetDataDao;
    } else {
      synchronized(this) {
        if(_widgetDataDao == null) {
          _widgetDataDao = new WidgetDataDao_Impl(this);
        }
        return _widgetDataDao;
      }
    }
  }
}
