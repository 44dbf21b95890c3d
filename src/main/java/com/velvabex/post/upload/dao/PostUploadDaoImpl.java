/*
 * Persists pending post uploads in the SQLite table posts_upload through Room and exposes them as
 * RxJava streams. The constructor prepares reusable write statements that all share one
 * RoomDatabase, and every write runs its statement inside a transaction, so it either commits
 * whole or rolls back. Each entity is flattened into 33 columns, with its link metadata and its
 * moderation scope stored as groups of nullable columns. Both readers rebuild those nested objects
 * from the same column layout. getUploads reads one snapshot per subscription, while
 * observeUploads re-queries whenever posts_upload changes, so writes made through this database
 * also drive its emissions.
 */
package com.velvabex.post.upload.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.feed.data.entity.MetadataEntity;
import com.velvabex.feed.data.entity.show.ModerationUploadRuleEntity;
import com.velvabex.feed.data.entity.show.ScopeEntity;
import com.velvabex.post.upload.model.PostUploadEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * All SQL touching posts_upload for this DAO goes through the prepared adapters and statements
 * held below. The column order in the insert, update and select strings must stay in step with the
 * bind indices and cursor lookups in this class.
 */
public final class PostUploadDaoImpl implements PostUploadDao {
  /**
   * Shared by every adapter, statement and query here. It opens the transactions and supplies the
   * connection that statements compile against.
   */
  private final RoomDatabase __db;
  /**
   * Writes a whole entity with conflict replacement. It is built once in the constructor and
   * reused by each call to insertUpload.
   */
  private final EntityInsertionAdapter<PostUploadEntity> __insertionAdapterOfPostUploadEntity;

  /**
   * Rewrites every column of the row whose post_id equals the entity's post id. It is used only by
   * updateUpload.
   */
  private final EntityDeletionOrUpdateAdapter<PostUploadEntity> __updateAdapterOfPostUploadEntity;

  /**
   * Single-row delete keyed by post_id. It must be acquired and released around each use so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpload;

  /**
   * Unconditional delete of every row in posts_upload, paired with clearUploads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUploads;

  /**
   * Only prepares objects and runs no SQL. Each statement's createQuery text is compiled lazily
   * when it is first acquired or executed.
   */
  public PostUploadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 33 placeholders in the same order as the column list in createQuery. Index 1 is
    // post_id and index 33 is scopeisAuthorOnly, so adding a column means changing both places
    // together.
    this.__insertionAdapterOfPostUploadEntity = new EntityInsertionAdapter<PostUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts on a primary or unique key deletes the old row
        // and takes its place instead of failing. Re-inserting an upload with an existing key
        // therefore overwrites it.
        return "INSERT OR REPLACE INTO `posts_upload` (`post_id`,`content_type`,`text`,`url`,`width`,`height`,`thumbnail`,`post_tax_cost`,`post_temple_cost`,`im_cost`,`lat`,`lon`,`caption`,`filepath`,`is_cropped`,`error`,`geo_place_id`,`geo_name`,`geo_address`,`geo_lat`,`geo_lon`,`content_source_type`,`temple_id`,`upload_state`,`show_parent_post_id`,`mediaContentType`,`meta_url`,`meta_image`,`meta_site_name`,`meta_title`,`meta_type`,`scopenomination`,`scopeisAuthorOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostUploadEntity value) {
        // Object fields go through a null check because bindString cannot take null. A null value
        // is stored as SQL NULL, which the readers turn back into null.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        // Primitive fields such as content type, sizes and costs are always bound and can never be
        // NULL in the row.
        stmt.bindLong(2, value.getContentType());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        stmt.bindLong(8, value.getPostTaxCost());
        stmt.bindLong(9, value.getPostTempleCost());
        stmt.bindLong(10, value.getNimCost());
        // Coordinates are stored as REAL. A default of 0.0 is written as 0.0, not as NULL.
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLon());
        if (value.getCaption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaption());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilePath());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers treat any
        // nonzero value as true.
        final int _tmp;
        _tmp = value.isCropped() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isError() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getGeoPlaceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGeoPlaceId());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGeoName());
        }
        if (value.getGeoAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeoAddress());
        }
        // The place coordinates are doubles bound unconditionally, like lat and lon above. They
        // are kept separately from the post's own lat/lon in geo_lat/geo_lon.
        stmt.bindDouble(20, value.getGeoLat());
        stmt.bindDouble(21, value.getGeoLon());
        stmt.bindLong(22, value.getContentSourceType());
        if (value.getTempleId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTempleId());
        }
        // The upload state is bound as an integer. Its meaning lies in whatever values
        // PostUploadEntity uses, and this class only stores and returns it.
        stmt.bindLong(24, value.getUploadState());
        if (value.getShowParentPostId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShowParentPostId());
        }
        stmt.bindLong(26, value.getMediaContentType());
        // Metadata is embedded rather than kept in its own table, and its five fields occupy
        // columns 27 to 31.
        final MetadataEntity _tmpO = value.getMetadata();
        if (_tmpO != null) {
          if (_tmpO.getUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpO.getUrl());
          }
          if (_tmpO.getImageUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpO.getImageUrl());
          }
          if (_tmpO.getSiteName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpO.getSiteName());
          }
          if (_tmpO.getTitle() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpO.getTitle());
          }
          if (_tmpO.getType() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpO.getType());
          }
        } else {
          // A missing metadata object leaves all five columns NULL. On read, five NULLs produce a
          // null metadata, so a metadata object whose five fields are all null also comes back as
          // null.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The moderation rule is reduced to its scope's two values in columns 32 and 33. Nothing
        // else about the rule is stored.
        final ModerationUploadRuleEntity _tmpP = value.getModerationRuleEntity();
        if (_tmpP != null) {
          final ScopeEntity _tmpscope = _tmpP.getScope();
          if (_tmpscope != null) {
            stmt.bindLong(32, _tmpscope.getNomination());
            final int _tmp_2;
            _tmp_2 = _tmpscope.isAuthorOnly() ? 1 : 0;
            stmt.bindLong(33, _tmp_2);
          } else {
            // A rule without a scope is stored exactly like a missing rule, with both columns
            // NULL. The readers then rebuild it as a null rule, not as a rule with a null scope.
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Binds the same 33 values at the same indices as the insert adapter, then binds the post id
    // again at index 34 for the WHERE clause.
    this.__updateAdapterOfPostUploadEntity = new EntityDeletionOrUpdateAdapter<PostUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict raise an exception. updateUpload's transaction is
        // then ended without being marked successful, which rolls it back.
        return "UPDATE OR ABORT `posts_upload` SET `post_id` = ?,`content_type` = ?,`text` = ?,`url` = ?,`width` = ?,`height` = ?,`thumbnail` = ?,`post_tax_cost` = ?,`post_temple_cost` = ?,`im_cost` = ?,`lat` = ?,`lon` = ?,`caption` = ?,`filepath` = ?,`is_cropped` = ?,`error` = ?,`geo_place_id` = ?,`geo_name` = ?,`geo_address` = ?,`geo_lat` = ?,`geo_lon` = ?,`content_source_type` = ?,`temple_id` = ?,`upload_state` = ?,`show_parent_post_id` = ?,`mediaContentType` = ?,`meta_url` = ?,`meta_image` = ?,`meta_site_name` = ?,`meta_title` = ?,`meta_type` = ?,`scopenomination` = ?,`scopeisAuthorOnly` = ? WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostUploadEntity value) {
        // Indices 1 to 33 must match the insert adapter exactly. A divergence would write fields
        // into the wrong columns only on update.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        stmt.bindLong(2, value.getContentType());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        stmt.bindLong(8, value.getPostTaxCost());
        stmt.bindLong(9, value.getPostTempleCost());
        stmt.bindLong(10, value.getNimCost());
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLon());
        if (value.getCaption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaption());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isCropped() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isError() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getGeoPlaceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGeoPlaceId());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGeoName());
        }
        if (value.getGeoAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeoAddress());
        }
        stmt.bindDouble(20, value.getGeoLat());
        stmt.bindDouble(21, value.getGeoLon());
        stmt.bindLong(22, value.getContentSourceType());
        if (value.getTempleId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTempleId());
        }
        stmt.bindLong(24, value.getUploadState());
        if (value.getShowParentPostId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShowParentPostId());
        }
        stmt.bindLong(26, value.getMediaContentType());
        final MetadataEntity _tmpO = value.getMetadata();
        if (_tmpO != null) {
          if (_tmpO.getUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpO.getUrl());
          }
          if (_tmpO.getImageUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpO.getImageUrl());
          }
          if (_tmpO.getSiteName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpO.getSiteName());
          }
          if (_tmpO.getTitle() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpO.getTitle());
          }
          if (_tmpO.getType() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpO.getType());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        final ModerationUploadRuleEntity _tmpP = value.getModerationRuleEntity();
        if (_tmpP != null) {
          final ScopeEntity _tmpscope = _tmpP.getScope();
          if (_tmpscope != null) {
            stmt.bindLong(32, _tmpscope.getNomination());
            final int _tmp_2;
            _tmp_2 = _tmpscope.isAuthorOnly() ? 1 : 0;
            stmt.bindLong(33, _tmp_2);
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The key for WHERE comes from the same entity, so the row is found by its current post
        // id. A null id binds NULL, and post_id = NULL matches no row, so nothing is updated.
        if (value.getPostId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPostId());
        }
      }
    };
    // The shared statement for deleteUpload. SharedSQLiteStatement hands out one compiled
    // statement at a time and compiles a fresh one if it is still held elsewhere.
    this.__preparedStmtOfDeleteUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts_upload WHERE post_id = ?";
        return _query;
      }
    };
    // Created but never kept or used by this DAO.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts_upload WHERE upload_state = ?";
        return _query;
      }
    };
    // The text takes no parameters, so clearUploads binds nothing before executing.
    this.__preparedStmtOfDeleteAllUploads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts_upload";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one upload row and completes when the transaction commits. It emits an
   * error if the insert throws.
   */
  @Override
  public Completable insertUpload(final PostUploadEntity postUpload) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert.
    // The work runs on whatever thread subscribes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the insert atomic. Room also uses it to notify table observers
        // such as observeUploads once it commits.
        __db.beginTransaction();
        try {
          // The adapter acquires its own statement, binds the entity through bind, executes the
          // insert and releases the statement.
          __insertionAdapterOfPostUploadEntity.insert(postUpload);
          __db.setTransactionSuccessful();
        } finally {
          // This runs in finally, so a failed insert is rolled back because
          // setTransactionSuccessful was never reached.
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Updates the row matching the entity's post id and returns only after the transaction ends.
   * Room rejects database work on the main thread unless the database allows it, so callers should
   * call this from a background thread.
   */
  @Override
  public void updateUpload(final PostUploadEntity postUpload) {
    // Unlike the other writes, this runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The update count returned by handle is ignored. An entity with no matching row therefore
    // changes nothing and raises no error.
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's bind, including the trailing WHERE
      // key, and then executes it.
      __updateAdapterOfPostUploadEntity.handle(postUpload);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both success and failure. A thrown exception propagates to the
      // caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose post_id equals postId, deferred until subscription like insertUpload. A
   * postId with no matching row completes normally with no change.
   */
  @Override
  public Completable deleteUpload(final String postId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call, so each subscription binds its own postId onto a
        // statement taken at that moment.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpload.acquire();
        // A null id binds NULL. Because post_id = NULL is never true in SQL, passing null deletes
        // nothing rather than every row.
        if (postId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, postId);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded, so the caller cannot tell whether a row
          // existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction in the same finally block. The statement is
          // therefore returned for reuse even when the delete throws.
          __preparedStmtOfDeleteUpload.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Empties posts_upload in one transaction. observeUploads subscribers then receive an empty list
   * after the commit.
   */
  @Override
  public Completable clearUploads() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement has no parameters, so it is executed directly after acquire, with no
        // binding step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUploads.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row. On an already empty table it succeeds and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUploads.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Emits every stored upload once per subscription. The statement is built once per call of
   * getUploads and shared by all subscriptions of the returned Single.
   */
  @Override
  public Single<List<PostUploadEntity>> getUploads() {
    // The meta_* and scope* columns come first and unqualified, then every other column is aliased
    // to its own name. The reader looks columns up by name, so this order only matters for
    // readability.
    final String _sql = "SELECT `meta_url`, `meta_image`, `meta_site_name`, `meta_title`, `meta_type`, `scopenomination`, `scopeisAuthorOnly`, `posts_upload`.`post_id` AS `post_id`, `posts_upload`.`content_type` AS `content_type`, `posts_upload`.`text` AS `text`, `posts_upload`.`url` AS `url`, `posts_upload`.`width` AS `width`, `posts_upload`.`height` AS `height`, `posts_upload`.`thumbnail` AS `thumbnail`, `posts_upload`.`post_tax_cost` AS `post_tax_cost`, `posts_upload`.`post_temple_cost` AS `post_temple_cost`, `posts_upload`.`im_cost` AS `im_cost`, `posts_upload`.`lat` AS `lat`, `posts_upload`.`lon` AS `lon`, `posts_upload`.`caption` AS `caption`, `posts_upload`.`filepath` AS `filepath`, `posts_upload`.`is_cropped` AS `is_cropped`, `posts_upload`.`error` AS `error`, `posts_upload`.`geo_place_id` AS `geo_place_id`, `posts_upload`.`geo_name` AS `geo_name`, `posts_upload`.`geo_address` AS `geo_address`, `posts_upload`.`geo_lat` AS `geo_lat`, `posts_upload`.`geo_lon` AS `geo_lon`, `posts_upload`.`content_source_type` AS `content_source_type`, `posts_upload`.`temple_id` AS `temple_id`, `posts_upload`.`upload_state` AS `upload_state`, `posts_upload`.`show_parent_post_id` AS `show_parent_post_id`, `posts_upload`.`mediaContentType` AS `mediaContentType` FROM posts_upload";
    // Zero is the number of bound arguments, since the query has no placeholders. The acquired
    // statement comes from Room's pool and is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on each subscription. Its list, or any exception it throws, becomes the
    // Single's success or error.
    return RxRoom.createSingle(new Callable<List<PostUploadEntity>>() {
      @Override
      public List<PostUploadEntity> call() throws Exception {
        // false means the cursor is not copied into a window first, and null means no cancellation
        // signal, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once, before the loop. A renamed or missing column makes
          // getColumnIndexOrThrow throw here instead of returning wrong data.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
          final int _cursorIndexOfNomination = CursorUtil.getColumnIndexOrThrow(_cursor, "scopenomination");
          final int _cursorIndexOfIsAuthorOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeisAuthorOnly");
          // Indices for the main columns. From here the names of the index variables follow the
          // entity's fields, not the SQL column names.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // The _1 suffix separates the post's own url column from meta_url, whose index is held
          // in _cursorIndexOfUrl. Mixing the two would swap the post URL and the link preview URL.
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPostTaxCost = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tax_cost");
          final int _cursorIndexOfPostTempleCost = CursorUtil.getColumnIndexOrThrow(_cursor, "post_temple_cost");
          final int _cursorIndexOfNimCost = CursorUtil.getColumnIndexOrThrow(_cursor, "im_cost");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfIsCropped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cropped");
          final int _cursorIndexOfHasError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfGeoPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_place_id");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_name");
          final int _cursorIndexOfGeoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_address");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lon");
          final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_source_type");
          final int _cursorIndexOfTempleId = CursorUtil.getColumnIndexOrThrow(_cursor, "temple_id");
          final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_state");
          // This index points at show_parent_post_id, despite the name _cursorIndexOfPostId_1.
          final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_parent_post_id");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaContentType");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<PostUploadEntity> _result = new ArrayList<PostUploadEntity>(_cursor.getCount());
          // Rows are read in whatever order SQLite returns them, because the query has no ORDER
          // BY.
          while(_cursor.moveToNext()) {
            final PostUploadEntity _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl_1);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final int _tmpPostTaxCost;
            _tmpPostTaxCost = _cursor.getInt(_cursorIndexOfPostTaxCost);
            final int _tmpPostTempleCost;
            _tmpPostTempleCost = _cursor.getInt(_cursorIndexOfPostTempleCost);
            final int _tmpNimCost;
            _tmpNimCost = _cursor.getInt(_cursorIndexOfNimCost);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final boolean _tmpIsCropped;
            final int _tmp;
            // Integer 0 reads as false and anything else as true. A NULL here would read as 0 and
            // so as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsCropped);
            _tmpIsCropped = _tmp != 0;
            final boolean _tmpHasError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasError);
            _tmpHasError = _tmp_1 != 0;
            final String _tmpGeoPlaceId;
            _tmpGeoPlaceId = _cursor.getString(_cursorIndexOfGeoPlaceId);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            final String _tmpGeoAddress;
            _tmpGeoAddress = _cursor.getString(_cursorIndexOfGeoAddress);
            final double _tmpGeoLat;
            _tmpGeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
            final double _tmpGeoLng;
            _tmpGeoLng = _cursor.getDouble(_cursorIndexOfGeoLng);
            final int _tmpSrcType;
            _tmpSrcType = _cursor.getInt(_cursorIndexOfSrcType);
            final String _tmpTempleId;
            _tmpTempleId = _cursor.getString(_cursorIndexOfTempleId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            final String _tmpPostId_1;
            _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
            final int _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getInt(_cursorIndexOfMediaContentType);
            final MetadataEntity _tmpMetadata;
            // Metadata is rebuilt when at least one of its five columns is non-NULL. For example,
            // a row with only meta_title set gives a MetadataEntity with four null fields, while a
            // row with none set gives null.
            if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType))) {
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpSiteName;
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpMetadata = new MetadataEntity(_tmpUrl_1,_tmpImageUrl,_tmpSiteName,_tmpTitle,_tmpType);
            }  else  {
              // This keeps the rule from the insert side: an absent metadata and an all-null
              // metadata both come back as null.
              _tmpMetadata = null;
            }
            final ModerationUploadRuleEntity _tmpModerationRule;
            // The rule exists only when at least one scope column is non-NULL. A row written with
            // no rule, or with a rule that has no scope, has both columns NULL and yields a null
            // rule.
            if (! (_cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly))) {
              final ScopeEntity _tmpScope;
              // This test repeats the outer one, so inside this block a scope is always built and
              // the rule always receives a non-null scope.
              if (! (_cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly))) {
                final int _tmpNomination;
                _tmpNomination = _cursor.getInt(_cursorIndexOfNomination);
                final boolean _tmpAuthorOnly;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorOnly);
                _tmpAuthorOnly = _tmp_2 != 0;
                _tmpScope = new ScopeEntity(_tmpNomination,_tmpAuthorOnly);
              }  else  {
                _tmpScope = null;
              }
              // The scope is the only data stored for a moderation rule, so the rebuilt rule
              // carries nothing else.
              _tmpModerationRule = new ModerationUploadRuleEntity(_tmpScope);
            }  else  {
              _tmpModerationRule = null;
            }
            // The argument order differs from the column order. Metadata goes after templeId and
            // before uploadState, and the moderation rule goes last, so any change to
            // PostUploadEntity's constructor has to be matched here.
            _item = new PostUploadEntity(_tmpPostId,_tmpContentType,_tmpText,_tmpUrl,_tmpWidth,_tmpHeight,_tmpThumbnail,_tmpPostTaxCost,_tmpPostTempleCost,_tmpNimCost,_tmpLatitude,_tmpLongitude,_tmpCaption,_tmpFilePath,_tmpIsCropped,_tmpHasError,_tmpGeoPlaceId,_tmpGeoName,_tmpGeoAddress,_tmpGeoLat,_tmpGeoLng,_tmpSrcType,_tmpTempleId,_tmpMetadata,_tmpUploadState,_tmpPostId_1,_tmpMediaContentType,_tmpModerationRule);
            _result.add(_item);
          }
          // The finished list is returned before the finally block closes the cursor, so it does
          // not depend on the cursor staying open.
          return _result;
        } finally {
          // The cursor is closed on both success and failure, freeing its window even when a
          // column lookup throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected. That lets
      // every subscription reuse it until the Single is no longer reachable.
      @Override
      protected void finalize() {
        // Returns the query object to Room's pool so a later acquire can reuse it.
        _statement.release();
      }
    });
  }

  /**
   * Emits the full list of uploads on subscription and again after each committed change to
   * posts_upload, including the writes made by the methods above.
   */
  @Override
  public Flowable<List<PostUploadEntity>> observeUploads() {
    // The SQL text and column layout are identical to getUploads. Both readers must be changed
    // together if columns are added or renamed.
    final String _sql = "SELECT `meta_url`, `meta_image`, `meta_site_name`, `meta_title`, `meta_type`, `scopenomination`, `scopeisAuthorOnly`, `posts_upload`.`post_id` AS `post_id`, `posts_upload`.`content_type` AS `content_type`, `posts_upload`.`text` AS `text`, `posts_upload`.`url` AS `url`, `posts_upload`.`width` AS `width`, `posts_upload`.`height` AS `height`, `posts_upload`.`thumbnail` AS `thumbnail`, `posts_upload`.`post_tax_cost` AS `post_tax_cost`, `posts_upload`.`post_temple_cost` AS `post_temple_cost`, `posts_upload`.`im_cost` AS `im_cost`, `posts_upload`.`lat` AS `lat`, `posts_upload`.`lon` AS `lon`, `posts_upload`.`caption` AS `caption`, `posts_upload`.`filepath` AS `filepath`, `posts_upload`.`is_cropped` AS `is_cropped`, `posts_upload`.`error` AS `error`, `posts_upload`.`geo_place_id` AS `geo_place_id`, `posts_upload`.`geo_name` AS `geo_name`, `posts_upload`.`geo_address` AS `geo_address`, `posts_upload`.`geo_lat` AS `geo_lat`, `posts_upload`.`geo_lon` AS `geo_lon`, `posts_upload`.`content_source_type` AS `content_source_type`, `posts_upload`.`temple_id` AS `temple_id`, `posts_upload`.`upload_state` AS `upload_state`, `posts_upload`.`show_parent_post_id` AS `show_parent_post_id`, `posts_upload`.`mediaContentType` AS `mediaContentType` FROM posts_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what Room watches for invalidation. false means the query is not wrapped
    // in a transaction. Each change re-runs the whole query, not just the changed rows.
    return RxRoom.createFlowable(__db, false, new String[]{"posts_upload"}, new Callable<List<PostUploadEntity>>() {
      @Override
      public List<PostUploadEntity> call() throws Exception {
        // Every emission opens a new cursor on the same shared statement and builds a new list, so
        // earlier lists are never modified.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
          final int _cursorIndexOfNomination = CursorUtil.getColumnIndexOrThrow(_cursor, "scopenomination");
          final int _cursorIndexOfIsAuthorOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeisAuthorOnly");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPostTaxCost = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tax_cost");
          final int _cursorIndexOfPostTempleCost = CursorUtil.getColumnIndexOrThrow(_cursor, "post_temple_cost");
          final int _cursorIndexOfNimCost = CursorUtil.getColumnIndexOrThrow(_cursor, "im_cost");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfIsCropped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cropped");
          final int _cursorIndexOfHasError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfGeoPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_place_id");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_name");
          final int _cursorIndexOfGeoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_address");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lon");
          final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_source_type");
          final int _cursorIndexOfTempleId = CursorUtil.getColumnIndexOrThrow(_cursor, "temple_id");
          final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_state");
          final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_parent_post_id");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaContentType");
          // An empty table produces an empty list emission, not silence, so subscribers can tell
          // that there are no uploads.
          final List<PostUploadEntity> _result = new ArrayList<PostUploadEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostUploadEntity _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl_1);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final int _tmpPostTaxCost;
            _tmpPostTaxCost = _cursor.getInt(_cursorIndexOfPostTaxCost);
            final int _tmpPostTempleCost;
            _tmpPostTempleCost = _cursor.getInt(_cursorIndexOfPostTempleCost);
            final int _tmpNimCost;
            _tmpNimCost = _cursor.getInt(_cursorIndexOfNimCost);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final boolean _tmpIsCropped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCropped);
            _tmpIsCropped = _tmp != 0;
            final boolean _tmpHasError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasError);
            _tmpHasError = _tmp_1 != 0;
            final String _tmpGeoPlaceId;
            _tmpGeoPlaceId = _cursor.getString(_cursorIndexOfGeoPlaceId);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            final String _tmpGeoAddress;
            _tmpGeoAddress = _cursor.getString(_cursorIndexOfGeoAddress);
            final double _tmpGeoLat;
            _tmpGeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
            final double _tmpGeoLng;
            _tmpGeoLng = _cursor.getDouble(_cursorIndexOfGeoLng);
            final int _tmpSrcType;
            _tmpSrcType = _cursor.getInt(_cursorIndexOfSrcType);
            final String _tmpTempleId;
            _tmpTempleId = _cursor.getString(_cursorIndexOfTempleId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            final String _tmpPostId_1;
            _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
            final int _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getInt(_cursorIndexOfMediaContentType);
            final MetadataEntity _tmpMetadata;
            // This follows the same all-five-NULL rule as getUploads. Metadata is null only when
            // meta_url, meta_image, meta_site_name, meta_title and meta_type are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType))) {
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpSiteName;
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpMetadata = new MetadataEntity(_tmpUrl_1,_tmpImageUrl,_tmpSiteName,_tmpTitle,_tmpType);
            }  else  {
              _tmpMetadata = null;
            }
            final ModerationUploadRuleEntity _tmpModerationRule;
            // As in getUploads, a rule is built only when a scope column is non-NULL. A rule with
            // no scope comes back as null.
            if (! (_cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly))) {
              final ScopeEntity _tmpScope;
              if (! (_cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly))) {
                final int _tmpNomination;
                _tmpNomination = _cursor.getInt(_cursorIndexOfNomination);
                final boolean _tmpAuthorOnly;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorOnly);
                _tmpAuthorOnly = _tmp_2 != 0;
                _tmpScope = new ScopeEntity(_tmpNomination,_tmpAuthorOnly);
              }  else  {
                _tmpScope = null;
              }
              _tmpModerationRule = new ModerationUploadRuleEntity(_tmpScope);
            }  else  {
              _tmpModerationRule = null;
            }
            // The constructor argument order matches getUploads. Metadata sits in the 24th
            // position and the moderation rule in the last.
            _item = new PostUploadEntity(_tmpPostId,_tmpContentType,_tmpText,_tmpUrl,_tmpWidth,_tmpHeight,_tmpThumbnail,_tmpPostTaxCost,_tmpPostTempleCost,_tmpNimCost,_tmpLatitude,_tmpLongitude,_tmpCaption,_tmpFilePath,_tmpIsCropped,_tmpHasError,_tmpGeoPlaceId,_tmpGeoName,_tmpGeoAddress,_tmpGeoLat,_tmpGeoLng,_tmpSrcType,_tmpTempleId,_tmpMetadata,_tmpUploadState,_tmpPostId_1,_tmpMediaContentType,_tmpModerationRule);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Flowable's Callable is collected, not when a single
      // emission finishes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
