package com.velvabex.media.account.data.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.media.account.data.cache.dao.MediaPostDao;
import com.velvabex.media.account.data.cache.dao.MediaPostUploadDao_Impl;

import java.util.HashMap;
import java.util.Set;

public final class MediaPostUploadDatabase_Impl extends MediaPostUploadDatabase {
  /**
   * Volatile so a thread that skips the lock still sees a fully built DAO; the DAO is created at
   * most once per database instance.
   */
  private volatile MediaPostDao _mediaPostDao;

  @Override
  public MediaPostDao mediaPostDao() {
    if (_mediaPostDao != null) {
      return _mediaPostDao;
    } else {
      synchronized(this) {
        if(_mediaPostDao == null) {
          _mediaPostDao = new MediaPostUploadDao_Impl(this);
        }
        return _mediaPostDao;
      }
    }
  }

  @Override
  public void c() {
    super.a();
    final SupportSQLiteDatabase _db = super.h().getWritableDatabase();
    try {
      super.b();
      // Both tables passed to the tracker below are cleared here; a table added to that list
      // should be deleted here as well.
      _db.f("DELETE FROM `media_posts_upload`");
      _db.f("DELETE FROM `post_id_to_container_id`");
      super.l();
    } finally {
      // These steps run even if a delete throws.
      super.e();
      _db.h("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.H()) {
        _db.f("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker d() {
    // Capacity 0: no shadow tables and no views, so only the two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media_posts_upload","post_id_to_container_id");
  }

  @Override
  protected SupportSQLiteOpenHelper a(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new com.velvabex.media.account.data.cache.db.MediaPostUploadDatabaseCallback(this, 2), "fd7683c9fb9552bc564f3ec7695a8515", "2454b163a256f4bed9536212681f11a1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }
}
