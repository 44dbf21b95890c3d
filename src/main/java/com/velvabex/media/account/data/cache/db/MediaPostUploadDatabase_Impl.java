/*
 * Backs a Room database holding two tables, media_posts_upload and post_id_to_container_id.
 * mediaPostDao hands out one shared MediaPostUploadDao_Impl per database, created on first call.
 * clearAllTables empties both tables in a single transaction and then compacts the file.
 * createInvalidationTracker and createOpenHelper are Room hooks that watch those two tables and
 * open the SQLite file through the configured factory.
 */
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
   * volatile so that a DAO assigned inside the lock is seen fully built by threads taking the
   * unlocked fast path.
   */
  private volatile MediaPostDao _mediaPostDao;

  @Override
  public MediaPostDao mediaPostDao() {
    if (_mediaPostDao != null) {
      return _mediaPostDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO after the
        // first check, which would leave two instances.
        if(_mediaPostDao == null) {
          _mediaPostDao = new MediaPostUploadDao_Impl(this);
        }
        return _mediaPostDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread, since emptying tables blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves neither table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `media_posts_upload`");
      _db.execSQL("DELETE FROM `post_id_to_container_id`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed; the FULL checkpoint copies the write-ahead log into the
      // main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker follows only the two table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media_posts_upload","post_id_to_container_id");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the two schema identity strings against the ones stored in the file
    // when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new com.velvabex.media.account.data.cache.db.MediaPostUploadDatabaseCallback(this, 2), "fd7683c9fb9552bc564f3ec7695a8515", "2454b163a256f4bed9536212681f11a1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
