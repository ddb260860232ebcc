/*
 * Room 2.6.1 implementation of LocationDatabase (virtual_location.db, version 1) in the shape
 * room-compiler generates: it creates and validates the location_store and location_story tables
 * and hands out one DAO instance of each.
 */
package cn.i4.mobile.virtualapp.data.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoreDao;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoreDao_Impl;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoryDao;
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoryDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens virtual_location.db through a RoomOpenHelper whose delegate creates both tables in a new
 * file, checks them against the expected columns on every open, and passes lifecycle events to
 * registered callbacks. Each DAO is built on its first request and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDatabase_Impl extends LocationDatabase {
  // The DAO fields are volatile so the double-checked creation further down publishes fully built
  // objects.
  private volatile LocationStoreDao _locationStoreDao;

  private volatile LocationStoryDao _locationStoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 matches the @Database version. The two strings after the delegate
    // are the identity hash and the legacy hash, which RoomOpenHelper compares with the value
    // stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables have the same seven columns. AUTOINCREMENT keeps SQLite from reusing the ids
        // of deleted rows, so the ids assigned through the DAO's nullif(?, 0) inserts are never
        // handed out twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `region` TEXT, `lastTime` INTEGER NOT NULL, `pointMode` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_story` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `region` TEXT, `lastTime` INTEGER NOT NULL, `pointMode` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this fixed key, so recreating the tables
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c2e8a3d4f6e9a7b1c2d3e4f5a6b')");
      }

      // Drops both tables when RoomOpenHelper rebuilds the schema instead of migrating. Each
      // callback is then told through onDestructiveMigration that the data is gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `location_store`");
        db.execSQL("DROP TABLE IF EXISTS `location_story`");
        // mCallbacks is null when no callbacks were registered, so it is copied to a local and
        // checked before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set up before user callbacks run. A callback
      // that touches the database in onOpen therefore finds both already in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The column arguments are name, type, not-null flag, primary-key
      // position (1 for id, 0 for the rest) and no default. The first mismatch returns a failure
      // whose message prints both versions, so location_story is checked only after location_store
      // passes.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocationStore = new HashMap<String, TableInfo.Column>(7);
        _columnsLocationStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStore.put("pointMode", new TableInfo.Column("pointMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationStore = new TableInfo("location_store", _columnsLocationStore, _foreignKeysLocationStore, _indicesLocationStore);
        final TableInfo _existingLocationStore = TableInfo.read(db, "location_store");
        if (!_infoLocationStore.equals(_existingLocationStore)) {
          return new RoomOpenHelper.ValidationResult(false, "location_store(cn.i4.mobile.virtualapp.data.room.entity.LocationStore).\n"
                  + " Expected:\n" + _infoLocationStore + "\n"
                  + " Found:\n" + _existingLocationStore);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationStory = new HashMap<String, TableInfo.Column>(7);
        _columnsLocationStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationStory.put("pointMode", new TableInfo.Column("pointMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationStory = new TableInfo("location_story", _columnsLocationStory, _foreignKeysLocationStory, _indicesLocationStory);
        final TableInfo _existingLocationStory = TableInfo.read(db, "location_story");
        if (!_infoLocationStory.equals(_existingLocationStory)) {
          return new RoomOpenHelper.ValidationResult(false, "location_story(cn.i4.mobile.virtualapp.data.room.entity.LocationStory).\n"
                  + " Expected:\n" + _infoLocationStory + "\n"
                  + " Found:\n" + _existingLocationStory);
        }
        // Both tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1f0c2e8a3d4f6e9a7b1c2d3e4f5a6b", "0c9e7a51d2b84f36a1e5c7d9b3f20a84");
    // The helper gets the configured file name and this callback. The factory in the configuration
    // decides which SQLiteOpenHelper implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches both tables, so a write through either DAO marks that table as changed for
  // its observers. The maps are empty because there are no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_store","location_story");
  }

  // Refuses the main thread, then deletes all rows of both tables in one transaction. After the
  // transaction ends, whether or not it committed, a full WAL checkpoint and a VACUUM give the
  // freed pages back to the file system. VACUUM is skipped while an outer transaction is still
  // open, because SQLite cannot vacuum inside one.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location_store`");
      _db.execSQL("DELETE FROM `location_story`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter list its implementation reports, and both lists are
    // empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationStoreDao.class, LocationStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationStoryDao.class, LocationStoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for version 1, so Room receives an empty list.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The unlocked read returns an existing DAO. The second check, made while holding this
  // database's lock, ensures that only one LocationStoreDao_Impl is built even when threads race.
  @Override
  public LocationStoreDao locationStoreDao() {
    if (_locationStoreDao != null) {
      return _locationStoreDao;
    } else {
      synchronized(this) {
        if(_locationStoreDao == null) {
          _locationStoreDao = new LocationStoreDao_Impl(this);
        }
        return _locationStoreDao;
      }
    }
  }

  // Uses the same pattern, so every caller shares one LocationStoryDao_Impl together with its
  // pooled statements and adapters.
  @Override
  public LocationStoryDao locationStoryDao() {
    if (_locationStoryDao != null) {
      return _locationStoryDao;
    } else {
      synchronized(this) {
        if(_locationStoryDao == null) {
          _locationStoryDao = new LocationStoryDao_Impl(this);
        }
        return _locationStoryDao;
      }
    }
  }
}
