/*
 * Provides the concrete Room database for the feed cache: it hands out one DAO per accessor,
 * empties all seven tables on request, and builds the open helper that creates, drops, opens and
 * validates those tables. Each DAO is built on first request under this object's monitor and then
 * reused, so every caller of one accessor shares the same instance. Room calls
 * createInvalidationTracker and createOpenHelper while the database is built. The callback inside
 * createOpenHelper turns on foreign keys and starts invalidation tracking on each open, before any
 * registered callbacks run. The cascading keys from show_info to postsV3 and from episodes to
 * show_info tie three of the tables together, both when rows are deleted and when the schema is
 * checked.
 */
package com.velvabex.feed.data.cache.db;

import android.content.Context;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.feed.data.dao.CommentCache;
import com.velvabex.feed.data.dao.CommentDaoImpl;
import com.velvabex.feed.data.dao.FeedCache;
import com.velvabex.feed.data.dao.FeedDao;
import com.velvabex.feed.data.dao.FeedDaoImpl;
import com.velvabex.feed.data.dao.FeedQuery;
import com.velvabex.feed.data.dao.ShowEpisodeDao;
import com.velvabex.feed.data.dao.ShowParticipantCache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds one lazily built DAO per accessor, guarded by double-checked locking on this instance,
 * plus the schema, open and clear logic for the tables behind them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedRoomDatabase_Impl extends FeedRoomDatabase {
  // Filled by metadataDao with a FeedDao. It is volatile so that a thread reading it outside the
  // lock sees a fully built object.
  private volatile FeedCache postDao;

  // Filled by contentDao with a CommentDaoImpl. It is volatile for the same unlocked first read.
  private volatile CommentCache relationDao;

  // Filled by containerDao with a FeedDaoImpl. It is volatile for the same unlocked first read.
  private volatile FeedQuery commentDao;

  // Filled by mediaDao with a ShowEpisodeDao. It is volatile for the same unlocked first read.
  private volatile ShowParticipantCache showDao;

  // Returns the shared CommentCache and creates it at most once, even when several threads call at
  // the same time.
  @Override
  public CommentCache contentDao() {
    // This fast path takes no lock once the field is set, so every call after the first costs only
    // one volatile read.
    if (relationDao != null) {
      return relationDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have built the DAO
        // between the unlocked check and entering the synchronized block. Without this check, two
        // instances could be created.
        if(relationDao == null) {
          relationDao = new CommentDaoImpl(this);
        }
        return relationDao;
      }
    }
  }

  // Returns the shared FeedCache and creates it at most once, using the same two checks as
  // contentDao.
  @Override
  public FeedCache metadataDao() {
    if (postDao != null) {
      return postDao;
    } else {
      synchronized(this) {
        if(postDao == null) {
          postDao = new FeedDao(this);
        }
        return postDao;
      }
    }
  }

  // Returns the shared FeedQuery and creates it at most once, using the same two checks as
  // contentDao.
  @Override
  public FeedQuery containerDao() {
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          commentDao = new FeedDaoImpl(this);
        }
        return commentDao;
      }
    }
  }

  // Returns the shared ShowParticipantCache and creates it at most once, using the same two checks
  // as contentDao.
  @Override
  public ShowParticipantCache mediaDao() {
    if (showDao != null) {
      return showDao;
    } else {
      synchronized(this) {
        if(showDao == null) {
          showDao = new ShowEpisodeDao(this);
        }
        return showDao;
      }
    }
  }

  // Deletes every row from all seven tables in one transaction. It then flushes the write-ahead
  // log and compacts the file, leaving the schema and the cached DAOs in place.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes, the checkpoint and VACUUM
    // all block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Without defer_foreign_keys support, foreign keys are switched off while the tables are emptied.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting postsV3 first also cascades through the keys: each show_info row whose
      // show_info_post_id matches a deleted post_id goes too, and that in turn removes the
      // episodes whose parent_post_id pointed at it. The later deletes of those tables then find
      // them already empty.
      _db.execSQL("DELETE FROM `postsV3`");
      _db.execSQL("DELETE FROM `post_comment`");
      _db.execSQL("DELETE FROM `related_posts`");
      _db.execSQL("DELETE FROM `episodes`");
      _db.execSQL("DELETE FROM `show_info`");
      _db.execSQL("DELETE FROM `show_participant_relations`");
      _db.execSQL("DELETE FROM `segues`");
      // This is reached only if every DELETE succeeded. If any statement throws, endTransaction
      // rolls back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement on older devices. The connection would otherwise keep running with
      // foreign keys off, and later deletes would no longer cascade.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file so that VACUUM sees
      // the cleared state. The returned cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already has one open, the file
      // is simply not compacted this time.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists the seven tables whose changes observers can follow. The empty maps mean none of them
  // has shadow tables and no views map onto them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "postsV3","post_comment","related_posts","episodes","show_info","show_participant_relations","segues");
  }

  // Wraps the configured SQLite helper factory in a RoomOpenHelper whose delegate holds this
  // database's create, drop, open and validate steps.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given the schema version 29. RoomOpenHelper compares this with the file's
    // version to decide whether to create the tables, migrate them or just open them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // postsV3 is keyed by post_id, which show_info references. Most counters and the
        // coordinates are NOT NULL, while texts such as post_caption and meta_title may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `postsV3` (`post_id` TEXT NOT NULL, `post_created_at` TEXT NOT NULL, `post_update_at` TEXT, `nim_is_premium` INTEGER NOT NULL, `post_lat` REAL NOT NULL, `post_lon` REAL NOT NULL, `nim_count` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `parent_post_id` TEXT, `reposts_total` INTEGER NOT NULL, `post_views` INTEGER NOT NULL, `post_caption` TEXT, `comments_count` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `content_text` TEXT, `content_url` TEXT, `content_thumbnail` TEXT, `content_width` INTEGER NOT NULL, `content_height` INTEGER NOT NULL, `meta_url` TEXT NOT NULL, `meta_image` TEXT, `meta_site_name` TEXT, `meta_title` TEXT, `meta_type` TEXT, `container_id` TEXT NOT NULL, `container_name` TEXT NOT NULL, PRIMARY KEY(`post_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_comment` (`comment_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `text` TEXT NOT NULL, `profile_id` TEXT, `parent_id` TEXT, `container_id` TEXT, `container_name` TEXT, PRIMARY KEY(`comment_id`))");
        // relationId is filled by AUTOINCREMENT, so rows inserted with no id get fresh increasing
        // keys and can repeat the same post id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `related_posts` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `related_post_id` TEXT, `related_container_id` TEXT, `related_profile_id` TEXT, `feed_from` INTEGER NOT NULL, `related_segue_type` INTEGER)");
        // This index on feed_from backs lookups that filter relations by their feed source.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_related_posts_feed_from` ON `related_posts` (`feed_from`)");
        // episodes is created before show_info, which it references. SQLite resolves foreign key
        // targets only when rows change, not at CREATE time. Its ON UPDATE CASCADE also rewrites
        // parent_post_id when a show's key changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `parent_post_id` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `nimCount` INTEGER NOT NULL, `episode_container_container_id` TEXT NOT NULL, `episode_container_container_name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_post_id`) REFERENCES `show_info`(`show_info_post_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This index on parent_post_id speeds up the cascade from show_info and lookups of a
        // show's episodes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_parent_post_id` ON `episodes` (`parent_post_id`)");
        // show_info_post_id is both the primary key and a foreign key to postsV3.post_id, so each
        // post has at most one show_info row, and that row is deleted with its post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_info` (`show_info_post_id` TEXT NOT NULL, `episodesFree` INTEGER NOT NULL, `episodesTotal` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `isPurchased` INTEGER NOT NULL, `last_seen_episode_id` TEXT, `isSystem` INTEGER, `price` INTEGER NOT NULL, `participants_count` INTEGER NOT NULL, `newEpisodesCount` INTEGER NOT NULL, `newEpisodesCountLimit` INTEGER NOT NULL, `moderationRulecanAddEpisode` INTEGER, `moderationRulescopenomination` INTEGER, `moderationRulescopeisAuthorOnly` INTEGER, PRIMARY KEY(`show_info_post_id`), FOREIGN KEY(`show_info_post_id`) REFERENCES `postsV3`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_participant_relations` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `participant_show_id` TEXT NOT NULL, `participant_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segues` (`type` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // The master table stores the schema identity. RoomOpenHelper reads it on open and
        // compares it with the identity hash passed below to detect a schema that does not match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22c5fbbb80298cbbe23c733eb9f735df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `postsV3`");
        _db.execSQL("DROP TABLE IF EXISTS `post_comment`");
        _db.execSQL("DROP TABLE IF EXISTS `related_posts`");
        _db.execSQL("DROP TABLE IF EXISTS `episodes`");
        _db.execSQL("DROP TABLE IF EXISTS `show_info`");
        _db.execSQL("DROP TABLE IF EXISTS `show_participant_relations`");
        _db.execSQL("DROP TABLE IF EXISTS `segues`");
        if (FeedRoomDatabase_Impl.this.mCallbacks != null) {
          // The callback list size is read once before the loop, and callbacks are then reached by
          // index.
          int _size = FeedRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FeedRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (FeedRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = FeedRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FeedRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class's mDatabase field is set before anything else, so that the tracker and
        // the callbacks below work against this connection.
        FeedRoomDatabase_Impl.this.mDatabase = _db;
        // SQLite starts each connection with foreign keys off. Without this line, none of the
        // CASCADE clauses on show_info and episodes would take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker is set up on this connection before any callback can run
        // queries that observers depend on.
        FeedRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FeedRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = FeedRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FeedRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes, in order, the name, the SQL type, whether it is NOT NULL, and its
        // position in the primary key. Here post_id is 1 as the only key column, and every other
        // column is 0.
        final HashMap<String, TableInfo.Column> _columnsPostsV3 = new HashMap<String, TableInfo.Column>(26);
        _columnsPostsV3.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, 1));
        _columnsPostsV3.put("post_created_at", new TableInfo.Column("post_created_at", "TEXT", true, 0, null, 1));
        _columnsPostsV3.put("post_update_at", new TableInfo.Column("post_update_at", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("nim_is_premium", new TableInfo.Column("nim_is_premium", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("post_lat", new TableInfo.Column("post_lat", "REAL", true, 0, null, 1));
        _columnsPostsV3.put("post_lon", new TableInfo.Column("post_lon", "REAL", true, 0, null, 1));
        _columnsPostsV3.put("nim_count", new TableInfo.Column("nim_count", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsPostsV3.put("parent_post_id", new TableInfo.Column("parent_post_id", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("reposts_total", new TableInfo.Column("reposts_total", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("post_views", new TableInfo.Column("post_views", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("post_caption", new TableInfo.Column("post_caption", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("content_text", new TableInfo.Column("content_text", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("content_thumbnail", new TableInfo.Column("content_thumbnail", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("content_width", new TableInfo.Column("content_width", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("content_height", new TableInfo.Column("content_height", "INTEGER", true, 0, null, 1));
        _columnsPostsV3.put("meta_url", new TableInfo.Column("meta_url", "TEXT", true, 0, null, 1));
        _columnsPostsV3.put("meta_image", new TableInfo.Column("meta_image", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("meta_site_name", new TableInfo.Column("meta_site_name", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("meta_title", new TableInfo.Column("meta_title", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("meta_type", new TableInfo.Column("meta_type", "TEXT", false, 0, null, 1));
        _columnsPostsV3.put("container_id", new TableInfo.Column("container_id", "TEXT", true, 0, null, 1));
        _columnsPostsV3.put("container_name", new TableInfo.Column("container_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsV3 = new TableInfo("postsV3", _columnsPostsV3, _foreignKeysPostsV3, _indicesPostsV3);
        // TableInfo.read reflects the table as it exists in the file. Any added, missing or
        // retyped column, or any changed nullability, makes the equals check below fail.
        final TableInfo _existingPostsV3 = TableInfo.read(_db, "postsV3");
        if (!_infoPostsV3.equals(_existingPostsV3)) {
          // The message pairs the table name with its entity class name, and shows both forms of
          // the table to help find the difference.
          return new RoomOpenHelper.ValidationResult(false, "postsV3(com.velvabex.feed.data.entity.v3.PostV3Entity).\n"
                  + " Expected:\n" + _infoPostsV3 + "\n"
                  + " Found:\n" + _existingPostsV3);
        }
        final HashMap<String, TableInfo.Column> _columnsPostComment = new HashMap<String, TableInfo.Column>(9);
        _columnsPostComment.put("comment_id", new TableInfo.Column("comment_id", "TEXT", true, 1, null, 1));
        _columnsPostComment.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, 1));
        _columnsPostComment.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsPostComment.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsPostComment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsPostComment.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsPostComment.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsPostComment.put("container_id", new TableInfo.Column("container_id", "TEXT", false, 0, null, 1));
        _columnsPostComment.put("container_name", new TableInfo.Column("container_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostComment = new TableInfo("post_comment", _columnsPostComment, _foreignKeysPostComment, _indicesPostComment);
        final TableInfo _existingPostComment = TableInfo.read(_db, "post_comment");
        if (!_infoPostComment.equals(_existingPostComment)) {
          return new RoomOpenHelper.ValidationResult(false, "post_comment(com.velvabex.comments.data.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoPostComment + "\n"
                  + " Found:\n" + _existingPostComment);
        }
        final HashMap<String, TableInfo.Column> _columnsRelatedPosts = new HashMap<String, TableInfo.Column>(6);
        // relationId counts as NOT NULL and as key position 1 here, which matches the INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL declaration in createAllTables.
        _columnsRelatedPosts.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        _columnsRelatedPosts.put("related_post_id", new TableInfo.Column("related_post_id", "TEXT", false, 0, null, 1));
        _columnsRelatedPosts.put("related_container_id", new TableInfo.Column("related_container_id", "TEXT", false, 0, null, 1));
        _columnsRelatedPosts.put("related_profile_id", new TableInfo.Column("related_profile_id", "TEXT", false, 0, null, 1));
        _columnsRelatedPosts.put("feed_from", new TableInfo.Column("feed_from", "INTEGER", true, 0, null, 1));
        _columnsRelatedPosts.put("related_segue_type", new TableInfo.Column("related_segue_type", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelatedPosts = new HashSet<TableInfo.Index>(1);
        // The index is checked by its name, its uniqueness (false) and its column list, so
        // renaming it in createAllTables alone would fail this check.
        _indicesRelatedPosts.add(new TableInfo.Index("index_related_posts_feed_from", false, Arrays.asList("feed_from")));
        final TableInfo _infoRelatedPosts = new TableInfo("related_posts", _columnsRelatedPosts, _foreignKeysRelatedPosts, _indicesRelatedPosts);
        final TableInfo _existingRelatedPosts = TableInfo.read(_db, "related_posts");
        if (!_infoRelatedPosts.equals(_existingRelatedPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "related_posts(com.velvabex.feed.data.entity.PostRelationEntity).\n"
                  + " Expected:\n" + _infoRelatedPosts + "\n"
                  + " Found:\n" + _existingRelatedPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(16);
        _columnsEpisodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEpisodes.put("parent_post_id", new TableInfo.Column("parent_post_id", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 0, null, 1));
        // The column is named index, a SQL keyword, which is why every statement in this class
        // writes it in backquotes.
        _columnsEpisodes.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("nimCount", new TableInfo.Column("nimCount", "INTEGER", true, 0, null, 1));
        _columnsEpisodes.put("episode_container_container_id", new TableInfo.Column("episode_container_container_id", "TEXT", true, 0, null, 1));
        _columnsEpisodes.put("episode_container_container_name", new TableInfo.Column("episode_container_container_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(1);
        // A ForeignKey takes the referenced table, then the ON DELETE action, then the ON UPDATE
        // action, then the local and the referenced columns. Both actions here are CASCADE,
        // matching the episodes definition.
        _foreignKeysEpisodes.add(new TableInfo.ForeignKey("show_info", "CASCADE", "CASCADE", Arrays.asList("parent_post_id"), Arrays.asList("show_info_post_id")));
        final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(1);
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_parent_post_id", false, Arrays.asList("parent_post_id")));
        final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final TableInfo _existingEpisodes = TableInfo.read(_db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(com.velvabex.feed.data.entity.show.EpisodeEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        final HashMap<String, TableInfo.Column> _columnsShowInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsShowInfo.put("show_info_post_id", new TableInfo.Column("show_info_post_id", "TEXT", true, 1, null, 1));
        _columnsShowInfo.put("episodesFree", new TableInfo.Column("episodesFree", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("episodesTotal", new TableInfo.Column("episodesTotal", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("last_seen_episode_id", new TableInfo.Column("last_seen_episode_id", "TEXT", false, 0, null, 1));
        _columnsShowInfo.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsShowInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("participants_count", new TableInfo.Column("participants_count", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("newEpisodesCount", new TableInfo.Column("newEpisodesCount", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("newEpisodesCountLimit", new TableInfo.Column("newEpisodesCountLimit", "INTEGER", true, 0, null, 1));
        _columnsShowInfo.put("moderationRulecanAddEpisode", new TableInfo.Column("moderationRulecanAddEpisode", "INTEGER", false, 0, null, 1));
        _columnsShowInfo.put("moderationRulescopenomination", new TableInfo.Column("moderationRulescopenomination", "INTEGER", false, 0, null, 1));
        _columnsShowInfo.put("moderationRulescopeisAuthorOnly", new TableInfo.Column("moderationRulescopeisAuthorOnly", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowInfo = new HashSet<TableInfo.ForeignKey>(1);
        // With that argument order, CASCADE is the ON DELETE action and NO ACTION is the ON UPDATE
        // action, which matches "ON UPDATE NO ACTION ON DELETE CASCADE" in the show_info CREATE
        // statement.
        _foreignKeysShowInfo.add(new TableInfo.ForeignKey("postsV3", "CASCADE", "NO ACTION", Arrays.asList("show_info_post_id"), Arrays.asList("post_id")));
        final HashSet<TableInfo.Index> _indicesShowInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowInfo = new TableInfo("show_info", _columnsShowInfo, _foreignKeysShowInfo, _indicesShowInfo);
        final TableInfo _existingShowInfo = TableInfo.read(_db, "show_info");
        if (!_infoShowInfo.equals(_existingShowInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "show_info(com.velvabex.feed.data.entity.show.ShowInfoEntity).\n"
                  + " Expected:\n" + _infoShowInfo + "\n"
                  + " Found:\n" + _existingShowInfo);
        }
        // This table has only its own key and two required ids, with no foreign keys or indexes,
        // so participant rows are not removed when their show is.
        final HashMap<String, TableInfo.Column> _columnsShowParticipantRelations = new HashMap<String, TableInfo.Column>(3);
        _columnsShowParticipantRelations.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        _columnsShowParticipantRelations.put("participant_show_id", new TableInfo.Column("participant_show_id", "TEXT", true, 0, null, 1));
        _columnsShowParticipantRelations.put("participant_id", new TableInfo.Column("participant_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowParticipantRelations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowParticipantRelations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowParticipantRelations = new TableInfo("show_participant_relations", _columnsShowParticipantRelations, _foreignKeysShowParticipantRelations, _indicesShowParticipantRelations);
        final TableInfo _existingShowParticipantRelations = TableInfo.read(_db, "show_participant_relations");
        if (!_infoShowParticipantRelations.equals(_existingShowParticipantRelations)) {
          return new RoomOpenHelper.ValidationResult(false, "show_participant_relations(com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity).\n"
                  + " Expected:\n" + _infoShowParticipantRelations + "\n"
                  + " Found:\n" + _existingShowParticipantRelations);
        }
        final HashMap<String, TableInfo.Column> _columnsSegues = new HashMap<String, TableInfo.Column>(1);
        // type is the sole primary key, so segues holds at most one row per type value.
        _columnsSegues.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegues = new TableInfo("segues", _columnsSegues, _foreignKeysSegues, _indicesSegues);
        final TableInfo _existingSegues = TableInfo.read(_db, "segues");
        if (!_infoSegues.equals(_existingSegues)) {
          return new RoomOpenHelper.ValidationResult(false, "segues(com.velvabex.feed.data.entity.SegueEntity).\n"
                  + " Expected:\n" + _infoSegues + "\n"
                  + " Found:\n" + _existingSegues);
        }
        // This is reached only when all seven tables matched. RoomOpenHelper then finishes opening
        // the database normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "22c5fbbb80298cbbe23c733eb9f735df", "18afd81f52ee738a143708bba9db5922");
    // The database name and the context come from the caller's configuration. The helper factory
    // can then open, or create, the file under that name.
    final Context context = configuration.context;
    final String name = configuration.name;
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(context);
    _sqliteConfigBuilder.name(name);
    // Registering _openCallback is how the create, drop, open and validate steps above are run by
    // the underlying helper.
    _sqliteConfigBuilder.callback(_openCallback);
    // The configured factory decides which SQLite open helper implementation is used. Only the
    // helper is returned, and the base class keeps it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }
}
