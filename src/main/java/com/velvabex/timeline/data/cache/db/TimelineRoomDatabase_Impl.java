/*
 * Stores timeline events on disk in a single `timeline` table keyed by event_id, opened through a
 * RoomOpenHelper whose delegate creates, drops, validates and opens that schema.
 * timelineEventCache returns one shared access object built on first use. clearAllTables empties
 * the table in a transaction and then checkpoints and compacts the file. The invalidation tracker
 * watches only `timeline`, and onOpen hooks it to the opened database so observers hear of writes.
 * The schema is written out twice, in the CREATE statement and in the expected TableInfo of
 * onValidateSchema, and a change made to one but not the other makes validation fail.
 */
package com.velvabex.timeline.data.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.timeline.cache.api.TimelineDaoImpl;
import com.velvabex.timeline.cache.api.TimelineEventCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TimelineRoomDatabase_Impl extends TimelineRoomDatabase {
  /**
   * Declared volatile so that a reference set under the lock in timelineEventCache is visible to
   * threads that read it on the unlocked fast path.
   */
  private volatile TimelineEventCache dao;

  @Override
  public TimelineEventCache timelineEventCache() {
    // Double-checked locking: once the object exists, callers skip the lock. The second null check
    // inside the lock stops two threads that both saw null from each building an instance, so
    // every caller receives the same TimelineDaoImpl bound to this database.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new TimelineDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread before any disk work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside the base class transaction, so endTransaction in the finally block
      // commits it only if setTransactionSuccessful was reached and rolls it back if execSQL
      // throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `timeline`");
      super.setTransactionSuccessful();
    } finally {
      // Because this sits in finally, the transaction is closed even when the delete fails, and
      // the checkpoint and VACUUM below then run as well.
      super.endTransaction();
      // Flush the WAL and compact the file unless an outer transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, which is why this step is guarded while the
      // checkpoint above always runs.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to resolve, so the tracker
    // observes table names as given and `timeline` is the only one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "timeline");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 21 is the schema version RoomOpenHelper compares with the file's version to choose between
    // create, migrate and plain open. Of the two hashes passed after the delegate, the first must
    // equal the identity hash that createAllTables writes. On open the helper checks the stored
    // hash against it and rejects a file whose hash differs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // event_id is the only primary key column. The columns declared NOT NULL here are exactly
        // those marked notNull in onValidateSchema, and all others accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timeline` (`event_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `uid` TEXT NOT NULL, `avatar_url` TEXT, `display_name` TEXT, `user_id` TEXT, `post_id` TEXT, `photo_id` TEXT, `nim_amount` INTEGER NOT NULL, `preview_url` TEXT, `new_genuine_level` INTEGER NOT NULL, `previous_genuine_level` INTEGER NOT NULL, `text` TEXT, `episode_id` TEXT, `purchase_id` TEXT, `offer_id` TEXT, `cost` INTEGER NOT NULL, `merchant_name` TEXT, `merchant_id` TEXT, `amount` INTEGER NOT NULL, `offer_preview_url` TEXT, `offer_version` INTEGER NOT NULL, `offer_edition` INTEGER NOT NULL, `offer_type` INTEGER NOT NULL, `tax_amount` INTEGER NOT NULL, `tax_base` INTEGER NOT NULL, `tax_date` TEXT, `order_id` TEXT, `post_content_type` INTEGER NOT NULL, `post_text` TEXT, `ref_reward_type` INTEGER NOT NULL, `profile_type` INTEGER NOT NULL, `review_id` TEXT NOT NULL, `claim_id` TEXT NOT NULL, `container_Id` TEXT NOT NULL, `container_name_Id` TEXT NOT NULL, `cost_amount` INTEGER NOT NULL, `order_type` INTEGER NOT NULL, `new_avatar_url` TEXT, `new_display_name` TEXT, `new_user_id` TEXT, `actionUrl` TEXT, `ad_type` TEXT, `call_to_action` TEXT, `download_url` TEXT, `headline` TEXT, `price_before_reset` INTEGER NOT NULL, `yearnimAmount` INTEGER NOT NULL, `receiptId` TEXT, `threadId` TEXT, `episodeText` TEXT, `nomsOut` INTEGER NOT NULL, `achievementId` TEXT, `iconUrl` TEXT, `title` TEXT, PRIMARY KEY(`event_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row with this id, so repeated runs keep one
        // stored identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ab5d9af2adba09e4634f84aeb89f4e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped before the callbacks run, so an onDestructiveMigration callback
        // sees a database without `timeline`.
        _db.execSQL("DROP TABLE IF EXISTS `timeline`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // A null list is skipped. Otherwise each callback runs in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before any user callback runs, so
        // both see this connection as the open database.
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
        // Removes the triggers that keep FTS tables in sync before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized for the 56 expected columns. Each Column gives name, type affinity,
        // notNull flag and primary-key position, and only event_id has position 1, matching
        // PRIMARY KEY(`event_id`).
        final HashMap<String, TableInfo.Column> _columnsTimeline = new HashMap<String, TableInfo.Column>(56);
        _columnsTimeline.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, 1));
        _columnsTimeline.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        _columnsTimeline.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("photo_id", new TableInfo.Column("photo_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("nim_amount", new TableInfo.Column("nim_amount", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("new_genuine_level", new TableInfo.Column("new_genuine_level", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("previous_genuine_level", new TableInfo.Column("previous_genuine_level", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("episode_id", new TableInfo.Column("episode_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("purchase_id", new TableInfo.Column("purchase_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("offer_id", new TableInfo.Column("offer_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("offer_preview_url", new TableInfo.Column("offer_preview_url", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("offer_version", new TableInfo.Column("offer_version", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("offer_edition", new TableInfo.Column("offer_edition", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("offer_type", new TableInfo.Column("offer_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("tax_amount", new TableInfo.Column("tax_amount", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("tax_base", new TableInfo.Column("tax_base", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("tax_date", new TableInfo.Column("tax_date", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("post_content_type", new TableInfo.Column("post_content_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("post_text", new TableInfo.Column("post_text", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("ref_reward_type", new TableInfo.Column("ref_reward_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("profile_type", new TableInfo.Column("profile_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("review_id", new TableInfo.Column("review_id", "TEXT", true, 0, null, 1));
        _columnsTimeline.put("claim_id", new TableInfo.Column("claim_id", "TEXT", true, 0, null, 1));
        _columnsTimeline.put("container_Id", new TableInfo.Column("container_Id", "TEXT", true, 0, null, 1));
        _columnsTimeline.put("container_name_Id", new TableInfo.Column("container_name_Id", "TEXT", true, 0, null, 1));
        _columnsTimeline.put("cost_amount", new TableInfo.Column("cost_amount", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("order_type", new TableInfo.Column("order_type", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("new_avatar_url", new TableInfo.Column("new_avatar_url", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("new_display_name", new TableInfo.Column("new_display_name", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("new_user_id", new TableInfo.Column("new_user_id", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("call_to_action", new TableInfo.Column("call_to_action", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("price_before_reset", new TableInfo.Column("price_before_reset", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("yearnimAmount", new TableInfo.Column("yearnimAmount", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("receiptId", new TableInfo.Column("receiptId", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("threadId", new TableInfo.Column("threadId", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("episodeText", new TableInfo.Column("episodeText", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("nomsOut", new TableInfo.Column("nomsOut", "INTEGER", true, 0, null, 1));
        _columnsTimeline.put("achievementId", new TableInfo.Column("achievementId", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsTimeline.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so the comparison fails if the live table has
        // an index that is not listed here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeline = new TableInfo("timeline", _columnsTimeline, _foreignKeysTimeline, _indicesTimeline);
        // Reads the live table's columns, foreign keys and indices from the database, and equals
        // then compares all three against the expected description.
        final TableInfo _existingTimeline = TableInfo.read(_db, "timeline");
        if (! _infoTimeline.equals(_existingTimeline)) {
          // A failed result carries both the expected and the found description. RoomOpenHelper
          // raises an error from it that names the entity class.
          return new RoomOpenHelper.ValidationResult(false, "timeline(com.velvabex.timeline.data.entity.TimelineEventEntity).\n"
                  + " Expected:\n" + _infoTimeline + "\n"
                  + " Found:\n" + _existingTimeline);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because no steps are needed after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "3ab5d9af2adba09e4634f84aeb89f4e4", "28e16d4adcccbf20b97706ed18f20060");
    // The helper is built with the database name from the Room configuration and the
    // RoomOpenHelper as its callback, so every create, upgrade and open of the file passes through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The concrete SQLite helper comes from the factory held in the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
