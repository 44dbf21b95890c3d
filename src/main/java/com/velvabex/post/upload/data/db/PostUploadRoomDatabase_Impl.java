/*
 * Implements the Room database for a single table, posts_upload, at schema version 4. Room calls
 * createOpenHelper and createInvalidationTracker when it sets up the database. The open helper's
 * delegate creates, drops and validates the table. It also forwards each lifecycle event to any
 * callbacks registered on the database. The invalidation tracker watches only posts_upload, so
 * observers are notified when that table changes. clearAllTables wipes the rows and compacts the
 * file, and getPostUploadDao lazily builds one shared DAO bound to this database.
 */
package com.velvabex.post.upload.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.post.upload.dao.PostUploadDao;
import com.velvabex.post.upload.dao.PostUploadDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostUploadRoomDatabase_Impl extends PostUploadRoomDatabase {
  // Volatile so that the double-checked locking in getPostUploadDao never hands another thread a
  // DAO reference before it is fully constructed.
  private volatile PostUploadDao _postUploadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version compared with the file's user version to decide between create,
    // migrate or open. The two strings passed after the delegate are the identity hash and legacy
    // hash that RoomOpenHelper compares with the row in room_master_table. If neither matches,
    // Room refuses the open instead of using a schema it does not describe.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must stay identical to the one in onValidateSchema, or every open fails
        // validation. All 33 columns are NOT NULL except the last six. post_id is the primary key,
        // so a second row with the same post_id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts_upload` (`post_id` TEXT NOT NULL, `content_type` INTEGER NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `post_tax_cost` INTEGER NOT NULL, `post_temple_cost` INTEGER NOT NULL, `im_cost` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `caption` TEXT NOT NULL, `filepath` TEXT NOT NULL, `is_cropped` INTEGER NOT NULL, `error` INTEGER NOT NULL, `geo_place_id` TEXT NOT NULL, `geo_name` TEXT NOT NULL, `geo_address` TEXT NOT NULL, `geo_lat` REAL NOT NULL, `geo_lon` REAL NOT NULL, `content_source_type` INTEGER NOT NULL, `temple_id` TEXT NOT NULL, `upload_state` INTEGER NOT NULL, `show_parent_post_id` TEXT NOT NULL, `mediaContentType` INTEGER NOT NULL, `meta_url` TEXT NOT NULL, `meta_image` TEXT, `meta_site_name` TEXT, `meta_title` TEXT, `meta_type` TEXT, `scopenomination` INTEGER, `scopeisAuthorOnly` INTEGER, PRIMARY KEY(`post_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even if creation runs
        // again. The value must equal the identity hash passed to RoomOpenHelper above.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaf36741ad8833aa69214c443dbc016f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Only posts_upload is dropped, and each registered
        // callback is told afterwards. mCallbacks is null when none were registered, hence the
        // check.
        _db.execSQL("DROP TABLE IF EXISTS `posts_upload`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called once, right after createAllTables on a brand-new file, so callbacks can seed data
        // into the finished schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before callbacks run, so a callback
        // that queries or observes already finds a working database.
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
        // Removes FTS sync triggers before migrations run. This schema declares no FTS tables, so
        // this normally finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed because the table has no FTS content to resync.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape. The capacity 33 equals the column count. In each
        // Column, true means NOT NULL, and 1 marks post_id as the first primary-key column while 0
        // means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPostsUpload = new HashMap<String, TableInfo.Column>(33);
        _columnsPostsUpload.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("post_tax_cost", new TableInfo.Column("post_tax_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("post_temple_cost", new TableInfo.Column("post_temple_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("im_cost", new TableInfo.Column("im_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("is_cropped", new TableInfo.Column("is_cropped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("geo_place_id", new TableInfo.Column("geo_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("geo_name", new TableInfo.Column("geo_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("geo_address", new TableInfo.Column("geo_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("geo_lat", new TableInfo.Column("geo_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("geo_lon", new TableInfo.Column("geo_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("content_source_type", new TableInfo.Column("content_source_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("temple_id", new TableInfo.Column("temple_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("upload_state", new TableInfo.Column("upload_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("show_parent_post_id", new TableInfo.Column("show_parent_post_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("mediaContentType", new TableInfo.Column("mediaContentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("meta_url", new TableInfo.Column("meta_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These nullable columns (false) match the columns left without NOT NULL in CREATE TABLE.
        // Flipping one here without changing the table makes validation fail.
        _columnsPostsUpload.put("meta_image", new TableInfo.Column("meta_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("meta_site_name", new TableInfo.Column("meta_site_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("meta_title", new TableInfo.Column("meta_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("meta_type", new TableInfo.Column("meta_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("scopenomination", new TableInfo.Column("scopenomination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsUpload.put("scopeisAuthorOnly", new TableInfo.Column("scopeisAuthorOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices. An index added only
        // in SQL would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsUpload = new TableInfo("posts_upload", _columnsPostsUpload, _foreignKeysPostsUpload, _indicesPostsUpload);
        // Reads the table's actual columns, keys and indices from the open file so a migrated
        // table can be checked against the entity.
        final TableInfo _existingPostsUpload = TableInfo.read(_db, "posts_upload");
        if (! _infoPostsUpload.equals(_existingPostsUpload)) {
          // On mismatch, Room reports this message, listing expected versus found, and aborts the
          // open, so a faulty migration surfaces instead of corrupting reads.
          return new RoomOpenHelper.ValidationResult(false, "posts_upload(com.velvabex.post.upload.data.entity.PostUploadEntity).\n"
                  + " Expected:\n" + _infoPostsUpload + "\n"
                  + " Found:\n" + _existingPostsUpload);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eaf36741ad8833aa69214c443dbc016f", "a897cf865b7d5ece39d54ee1c8b4e24a");
    // The database file name comes from the Room configuration. A null name gives an in-memory
    // database. The callback built above drives creation and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables or views, so the tracker only maps posts_upload
    // directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts_upload");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so either all rows go or none do. endTransaction in
      // finally rolls back if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `posts_upload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file, so the VACUUM can shrink
      // it. VACUUM is skipped while a caller's outer transaction is still open, because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostUploadDao getPostUploadDao() {
    // Fast path without locking once the DAO exists. The volatile field makes this read see a
    // fully built instance.
    if (_postUploadDao != null) {
      return _postUploadDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because two threads can both miss the fast path. Only the
        // first of them creates the DAO, so every caller shares one instance.
        if(_postUploadDao == null) {
          _postUploadDao = new PostUploadDaoImpl(this);
        }
        return _postUploadDao;
      }
    }
  }
}
