/*
 * Implements a Room database that holds a single `marketConfig` table. `marketConfigStore` lazily
 * creates one DAO bound to this database. `clearAllTables` empties the table and then compacts the
 * file. `createOpenHelper` wraps a `RoomOpenHelper` delegate, which creates, drops, opens and
 * validates schema version 1, inside the SQLite helper made by the configuration's factory. On
 * open, the delegate stores the database and starts invalidation tracking before running the
 * registered callbacks. The identity hash written into `room_master_table` is the same one passed
 * to `RoomOpenHelper`, so both must change together whenever the schema changes.
 */
package com.velvabex.goods.data.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.goods.data.dao.MarketConfigDaoImpl;
import com.velvabex.goods.data.dao.MarketConfigStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GoodsRoomDatabase_Impl extends GoodsRoomDatabase {
  /**
   * Volatile so that a thread taking the unlocked fast path in `marketConfigStore` sees a fully
   * constructed DAO published by another thread.
   */
  private volatile MarketConfigStore daoInstance;

  @Override
  public MarketConfigStore marketConfigStore() {
    // Double-checked locking: the first check avoids the lock once the DAO exists, and the second
    // check inside `synchronized` stops two racing threads from each creating their own DAO.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new MarketConfigDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects calls made on the main thread, because the delete and the `VACUUM`
    // below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction, and `endTransaction` sits in `finally` so the
      // transaction is closed even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `marketConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // `VACUUM` then runs only when no transaction is open, since SQLite refuses to vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so observers are notified only for changes to
    // `marketConfig`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "marketConfig");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The `1` passed to the delegate is the schema version. `RoomOpenHelper` calls these hooks
    // when it creates, opens, migrates or destructively recreates the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a TEXT primary key, and only id and accessStatus are NOT NULL. The column entries
        // in onValidateSchema below must be kept in step with this statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketConfig` (`accessStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `ingressPaid` INTEGER, `ingressCost` INTEGER, `show` INTEGER, `each` INTEGER, `lastLotteryDate` TEXT, `showDotAfterAppUpdate` INTEGER, `showDotAfterNewLottery` INTEGER, PRIMARY KEY(`id`))");
        // `room_master_table` keeps the identity hash in the row with id 42, and Room compares it
        // with the expected hash on open to detect schema changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b499965f52726f5e6ad9887c380b0f8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration drops the table and then lets each registered callback react, in
        // registration order.
        _db.execSQL("DROP TABLE IF EXISTS `marketConfig`");
        if (GoodsRoomDatabase_Impl.this.mCallbacks != null) {
          final int size = GoodsRoomDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (GoodsRoomDatabase_Impl.this.mCallbacks != null) {
          final int size = GoodsRoomDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker and callbacks run, so they
        // operate on the opened database.
        GoodsRoomDatabase_Impl.this.mDatabase = _db;
        GoodsRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (GoodsRoomDatabase_Impl.this.mCallbacks != null) {
          final int size = GoodsRoomDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for validation. In each `TableInfo.Column`, the boolean marks NOT NULL
        // and the next number is the primary-key position: `id` is 1 and every other column is 0.
        // Only `accessStatus` and `id` are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMarketConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsMarketConfig.put("accessStatus", new TableInfo.Column("accessStatus", "INTEGER", true, 0, null, 1));
        _columnsMarketConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMarketConfig.put("ingressPaid", new TableInfo.Column("ingressPaid", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("ingressCost", new TableInfo.Column("ingressCost", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("show", new TableInfo.Column("show", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("each", new TableInfo.Column("each", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("lastLotteryDate", new TableInfo.Column("lastLotteryDate", "TEXT", false, 0, null, 1));
        _columnsMarketConfig.put("showDotAfterAppUpdate", new TableInfo.Column("showDotAfterAppUpdate", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("showDotAfterNewLottery", new TableInfo.Column("showDotAfterNewLottery", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketConfig = new TableInfo("marketConfig", _columnsMarketConfig, _foreignKeysMarketConfig, _indicesMarketConfig);
        // Reads the table's actual shape from the database. On any mismatch in columns, foreign
        // keys or indices, the failing result carries both the expected and the found
        // descriptions.
        final TableInfo _existingMarketConfig = TableInfo.read(_db, "marketConfig");
        if (! _infoMarketConfig.equals(_existingMarketConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "marketConfig(com.velvabex.goods.data.entity.MarketConfigEntity).\n"
                  + " Expected:\n" + _infoMarketConfig + "\n"
                  + " Found:\n" + _existingMarketConfig);
        }
        // The schema matches, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4b499965f52726f5e6ad9887c380b0f8", "002fdfb43e63bc25833275f376a82f8b");
    // The helper gets the app context and database name from the configuration, with the Room
    // callback above attached, and is then built by whichever factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
    return _helper;
  }
}
