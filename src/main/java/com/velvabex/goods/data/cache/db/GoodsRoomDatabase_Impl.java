package com.velvabex.goods.data.cache.db;

import androidx.room.g_2;
import androidx.room.l_2;
import androidx.room.t.f_2;

import com.velvabex.goods.data.dao.MarketConfigDaoImpl;
import com.velvabex.goods.data.dao.MarketConfigStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GoodsRoomDatabase_Impl extends GoodsRoomDatabase {
  private volatile MarketConfigStore daoInstance;

  @Override
  public MarketConfigStore goodsDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built store,
    // and the second check under the lock stops two threads from each creating one. Every caller
    // gets the same instance.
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
  public void d() {
    super.a();
    // This runs before the try, so if it throws, nothing in the finally block runs.
    final e.h.a.b _db = super.i().getWritableDatabase();
    try {
      super.c();
      // Removes every row of the only table but keeps the table and its schema.
      _db.execSQL("DELETE FROM `marketConfig`");
      super.n();
    } finally {
      super.f();
      // This is in finally, so the checkpoint runs whether or not the delete succeeded.
      _db.f("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped while one is still
      // active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so there are no shadow tables or views, and marketConfig is the only
    // table listed.
    return new g_2(this, _shadowTablesMap, _viewTables, "marketConfig");
  }

  @Override
  protected e.h.a.c a(androidx.room.a configuration) {
    final l_2 _openCallback = new l_2(configuration, new l_2.a(1) {
      @Override
      public void a(e.h.a.b _db) {
        // id is a TEXT primary key, and only id and accessStatus are NOT NULL. The column entries
        // in g below must be kept in step with this statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketConfig` (`accessStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `ingressPaid` INTEGER, `ingressCost` INTEGER, `show` INTEGER, `each` INTEGER, `lastLotteryDate` TEXT, `showDotAfterAppUpdate` INTEGER, `showDotAfterNewLottery` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b499965f52726f5e6ad9887c380b0f8')");
      }

      @Override
      public void b(e.h.a.b _db) {
        _db.execSQL("DROP TABLE IF EXISTS `marketConfig`");
        if (GoodsRoomDatabase_Impl.this.h != null) {
          final int size = GoodsRoomDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.h.get(i).b(_db);
          }
        }
      }

      @Override
      protected void c(e.h.a.b _db) {
        if (GoodsRoomDatabase_Impl.this.h != null) {
          final int size = GoodsRoomDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.h.get(i).a(_db);
          }
        }
      }

      @Override
      public void d(e.h.a.b _db) {
        GoodsRoomDatabase_Impl.this.a_5 = _db;
        GoodsRoomDatabase_Impl.this.a(_db);
        if (GoodsRoomDatabase_Impl.this.h != null) {
          final int size = GoodsRoomDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            GoodsRoomDatabase_Impl.this.h.get(i).c(_db);
          }
        }
      }

      @Override
      public void f(e.h.a.b _db) {
        androidx.room.t.c.a(_db);
      }

      @Override
      protected l_2.b g(e.h.a.b _db) {
        // Expected shape of marketConfig: nine columns with the same names, types and NOT NULL
        // flags as the CREATE TABLE above. A renamed, added or retyped column makes the comparison
        // below fail.
        final HashMap<String, f_2.a> _columnsMarketConfig = new HashMap<String, f_2.a>(9);
        _columnsMarketConfig.put("accessStatus", new f_2.a("accessStatus", "INTEGER", true, 0, null, 1));
        _columnsMarketConfig.put("id", new f_2.a("id", "TEXT", true, 1, null, 1));
        _columnsMarketConfig.put("ingressPaid", new f_2.a("ingressPaid", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("ingressCost", new f_2.a("ingressCost", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("show", new f_2.a("show", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("each", new f_2.a("each", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("lastLotteryDate", new f_2.a("lastLotteryDate", "TEXT", false, 0, null, 1));
        _columnsMarketConfig.put("showDotAfterAppUpdate", new f_2.a("showDotAfterAppUpdate", "INTEGER", false, 0, null, 1));
        _columnsMarketConfig.put("showDotAfterNewLottery", new f_2.a("showDotAfterNewLottery", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysMarketConfig = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesMarketConfig = new HashSet<f_2.d_2>(0);
        final f_2 _infoMarketConfig = new f_2("marketConfig", _columnsMarketConfig, _foreignKeysMarketConfig, _indicesMarketConfig);
        final f_2 _existingMarketConfig = f_2.a(_db, "marketConfig");
        // On a mismatch the result is false, and the message names the entity class and shows both
        // descriptions one after the other.
        if (! _infoMarketConfig.equals(_existingMarketConfig)) {
          return new l_2.b(false, "marketConfig(com.velvabex.goods.data.entity.MarketConfigEntity).\n"
                  + " Expected:\n" + _infoMarketConfig + "\n"
                  + " Found:\n" + _existingMarketConfig);
        }
        return new l_2.b(true, null);
      }

      @Override
      public void e(e.h.a.b _db) {
      }
    }, "4b499965f52726f5e6ad9887c380b0f8", "002fdfb43e63bc25833275f376a82f8b");
    final e.h.a.c.b.a _builder = e.h.a.c.b.a(configuration.b);
    _builder.a(configuration.c);
    _builder.a(_openCallback);
    final e.h.a.c.b _config = _builder.a();
    final e.h.a.c _helper = configuration.a.a(_config);
    return _helper;
  }
}
