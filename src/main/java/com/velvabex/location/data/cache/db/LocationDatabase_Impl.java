package com.velvabex.location.data.cache.db;

import androidx.room.g_2;
import androidx.room.l_2;
import androidx.room.t.f_2;

import com.velvabex.location.cache.dao.LocationEntityDao;
import com.velvabex.location.cache.dao.SimpleLocationDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocationDatabase_Impl extends LocationDatabase {
  /**
   * volatile, so a thread that skips the lock still sees a fully built DAO.
   */
  private volatile LocationEntityDao locationDao;

  @Override
  public LocationEntityDao locationDao() {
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
  protected e.h.a.c a(androidx.room.a configuration) {
    l_2 _openHelper = new l_2(configuration, new l_2.a(3) {
      @Override
      public void a(e.h.a.b _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simple_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `time_created` INTEGER NOT NULL, `time_location` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to the helper below. Keep the two equal
        // when the schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e33744f2a52f6484e2875069f61d244')");
      }

      @Override
      public void b(e.h.a.b _db) {
        // Drops the table before running the callbacks in h. h may be null, so every loop checks
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `simple_location`");
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(e.h.a.b _db) {
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.h.a.b _db) {
        a_5 = _db;
        LocationDatabase_Impl.this.a(_db);
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(e.h.a.b _db) {
        androidx.room.t.c.a(_db);
      }

      @Override
      public void e(e.h.a.b _db) {
      }

      @Override
      protected l_2.b g(e.h.a.b _db) {
        // Describes the expected table: six NOT NULL columns, id the only primary-key column, no
        // foreign keys and no indices. Any difference from the table read from _db returns false
        // with both shapes in the message.
        final HashMap<String, f_2.a> _columnsSimpleLocation = new HashMap<String, f_2.a>(6);
        _columnsSimpleLocation.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSimpleLocation.put("lat", new f_2.a("lat", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("lng", new f_2.a("lng", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("accuracy", new f_2.a("accuracy", "REAL", true, 0, null, 1));
        _columnsSimpleLocation.put("time_created", new f_2.a("time_created", "INTEGER", true, 0, null, 1));
        _columnsSimpleLocation.put("time_location", new f_2.a("time_location", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysSimpleLocation = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesSimpleLocation = new HashSet<f_2.d_2>(0);
        final f_2 _infoSimpleLocation = new f_2("simple_location", _columnsSimpleLocation, _foreignKeysSimpleLocation, _indicesSimpleLocation);
        final f_2 _existingSimpleLocation = f_2.a(_db, "simple_location");
        if (! _infoSimpleLocation.equals(_existingSimpleLocation)) {
          return new l_2.b(false, "simple_location(com.velvabex.location.data.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoSimpleLocation + "\n"
                  + " Found:\n" + _existingSimpleLocation);
        }
        return new l_2.b(true, null);
      }
    }, "3e33744f2a52f6484e2875069f61d244", "3ff8e6db441f0eb241cb9b0b0edb694f");
    final e.h.a.c.b.a _sqliteConfig = e.h.a.c.b.a(configuration.b);
    _sqliteConfig.a(configuration.c);
    _sqliteConfig.a(_openHelper);
    final e.h.a.c.b _helper = _sqliteConfig.a();
    return configuration.a.a(_helper);
  }

  @Override
  protected g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "simple_location");
  }

  /**
   * Deletes every row inside a transaction that is ended in finally, even if the delete fails.
   */
  @Override
  public void d() {
    super.a();
    final e.h.a.b _db = super.i().getWritableDatabase();
    try {
      super.c();
      _db.execSQL("DELETE FROM `simple_location`");
      super.n();
    } finally {
      super.f();
      // Checkpoints the write-ahead log into the main file, and the cursor is closed straight
      // away. VACUUM is skipped while a transaction is still open, since SQLite cannot vacuum
      // inside one.
      _db.f("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
