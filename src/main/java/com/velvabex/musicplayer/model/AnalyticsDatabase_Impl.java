/*
 * Room database implementation holding the play_event table. The DAO is created lazily, once per
 * instance. clearAllTables wipes the table and compacts the file. createOpenHelper combines the
 * open delegate and schema identity with the configured SQLite helper factory. The invalidation
 * tracker watches only play_event.
 */
package com.velvabex.musicplayer.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  /**
   * volatile lets the unsynchronized fast-path read in getPlayEventDao see a fully built DAO
   * published by another thread.
   */
  private volatile PlayEventDao _playEventDao;

  @Override
  public PlayEventDao getPlayEventDao() {
    if (_playEventDao != null) {
      return _playEventDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first null check still
        // create just one DAO.
        if(_playEventDao == null) {
          _playEventDao = new PlayEventDao_Impl(this);
        }
        return _playEventDao;
      }
    }
  }

  /**
   * The open delegate's hand-back once the database is open: the invalidation tracker starts on it.
   */
  void onDatabaseOpen(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, the checkpoint and VACUUM all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `play_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so a checkpoint happens even after a failed delete; FULL copies the
      // write-ahead log back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no shadow tables or views, so only writes to
    // play_event notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "play_event");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the two identity strings are handed to the open helper so it can compare them
    // with what the database file records when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AnalyticsDatabaseOpenDelegate(this, 1), "08ad52248f6cc01ca793f4e4623298ed", "d47ca4e00ee00cd75ad5f9c046b975c5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
