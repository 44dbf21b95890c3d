/*
 * Room database implementation for a single table, simple_location, which holds latitude,
 * longitude, accuracy and two integer timestamps. createOpenHelper hands a RoomOpenHelper delegate
 * to the configured SQLite helper factory, so table creation, schema validation, destructive drops
 * and open callbacks all run through that delegate. createInvalidationTracker registers the same
 * table for change tracking. locationDao lazily builds one SimpleLocationDao bound to this
 * database, and clearAllTables empties the table off the main thread.
 */
package com.velvabex.location.data.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.location.cache.dao.LocationEntityDao;
import com.velvabex.location.cache.dao.SimpleLocationDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocationDatabase_Impl extends LocationDatabase {
  /**
   * Volatile so that a DAO written inside the synchronized block is seen fully built by threads
   * reading it on the lock-free path.
   */
  private volatile LocationEntityDao locationDao;

  @Override
  public LocationEntityDao locationDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two racing threads from each creating a SimpleLocationDao.
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          locationDao = new SimpleLocationDao(this);
        }
        return locationDao;
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate is the schema version; the two hash strings after the delegate
    // go to RoomOpenHelper, which compares them with the hash stored in room_master_table when the
    // file is opened.
    RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simple_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `time_created` INTEGER NOT NULL, `time_location` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash for the tables just created, so a later open of this file can
        // be matched against it; INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e33744f2a52f6484e2875069f61d244')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table before running the callbacks in mCallbacks. mCallbacks may be null, so every loop checks
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `simple_location`");
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before the callbacks
        // run, since both work on the opened database.
        mDatabase = _db;
        LocationDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: each Column gives name, SQL type, not-null flag and primary-key
        // position, so id is key position 1 and every other column is 0; no foreign keys or
        // indices are expected.
        final HashMap<String, TableInfo.Column> _columnsSimpleLocation = new HashMap<String, TableInfo.Column>(6);
        _columnsSimpleLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSimpleLocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("time_created", new TableInfo.Column("time_created", "INTEGER", true, 0, null, 1));
        _columnsSimpleLocation.put("time_location", new TableInfo.Column("time_location", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimpleLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimpleLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimpleLocation = new TableInfo("simple_location", _columnsSimpleLocation, _foreignKeysSimpleLocation, _indicesSimpleLocation);
        final TableInfo _existingSimpleLocation = TableInfo.read(_db, "simple_location");
        // TableInfo.read inspects the table actually on disk; any difference, such as a missing
        // column or a nullable lat, returns false with both descriptions so the mismatch can be
        // reported.
        if (! _infoSimpleLocation.equals(_existingSimpleLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "simple_location(com.velvabex.location.data.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoSimpleLocation + "\n"
                  + " Found:\n" + _existingSimpleLocation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e33744f2a52f6484e2875069f61d244", "3ff8e6db441f0eb241cb9b0b0edb694f");
    // Setting _openHelper as the callback routes the platform helper's create, upgrade and open
    // events through RoomOpenHelper to the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _helper = _sqliteConfig.build();
    return configuration.sqliteOpenHelperFactory.create(_helper);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and simple_location is the only
    // table the tracker observes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "simple_location");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below all do
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `simple_location`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint is forced and its cursor closed;
      // VACUUM runs only when no outer transaction is still open, since SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
