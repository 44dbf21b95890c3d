/*
 * Room implementation of CommentCache backed by the post_comment table. Entities map to rows in a
 * fixed column order in which the post id goes to owner_id and the temple fields go to
 * container_id and container_name. Single writes and deletes use compiled statements inside a
 * transaction. Calls to the multi-step operations inherited from CommentCache are wrapped in one
 * transaction each. Reads return a list once, or a Flowable that runs the query again whenever
 * post_comment changes.
 */
package com.velvabex.feed.data.dao;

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

import com.velvabex.comments.data.entity.CommentEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommentDaoImpl extends CommentCache {
  /**
   * The shared database. Every method begins and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Entity inserter. Its OR IGNORE clause means a row whose key already exists is skipped rather
   * than replaced.
   */
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  private final EntityDeletionOrUpdateAdapter<CommentEntity> __updateAdapterOfCommentEntity;

  /**
   * The three delete statements are compiled once and reused. Each use has to acquire the
   * statement and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdOrParentStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerAndParentStatement;

  public CommentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `post_comment` (`comment_id`,`owner_id`,`created_at`,`updated_at`,`text`,`profile_id`,`parent_id`,`container_id`,`container_name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUpdatedAt());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfileId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
        if (value.getTempleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempleId());
        }
        if (value.getTempleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTempleName());
        }
      }
    };
    // On a constraint violation, OR ABORT undoes this statement and throws, and updateComment's
    // transaction is then rolled back.
    this.__updateAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `post_comment` SET `comment_id` = ?,`owner_id` = ?,`created_at` = ?,`updated_at` = ?,`text` = ?,`profile_id` = ?,`parent_id` = ?,`container_id` = ?,`container_name` = ? WHERE `comment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUpdatedAt());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfileId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
        if (value.getTempleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempleId());
        }
        if (value.getTempleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTempleName());
        }
        // Position 10 is the WHERE key. Since it is the entity's own comment id, only the row with
        // that id is updated, and comment_id is set to the same value.
        if (value.getCommentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommentId());
        }
      }
    };
    this.__preparedStmtOfDeleteByIdOrParentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the comment with this id and its direct replies. A reply to a reply has a
        // different parent_id and is not matched.
        final String _query = "DELETE FROM post_comment WHERE comment_id = ? OR parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOwnerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_comment WHERE owner_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOwnerAndParentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_comment WHERE owner_id = ? AND parent_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateComment(final CommentEntity comment) {
    // Rejects use from inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the update. If it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the update back.
      __updateAdapterOfCommentEntity.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommentEntity> getComments(String commentId) {
    // Returns the comment whose id matches together with its direct replies. Both placeholders get
    // the same id.
    final String _sql = "SELECT `post_comment`.`comment_id` AS `comment_id`, `post_comment`.`owner_id` AS `owner_id`, `post_comment`.`created_at` AS `created_at`, `post_comment`.`updated_at` AS `updated_at`, `post_comment`.`text` AS `text`, `post_comment`.`profile_id` AS `profile_id`, `post_comment`.`parent_id` AS `parent_id`, `post_comment`.`container_id` AS `container_id`, `post_comment`.`container_name` AS `container_name` FROM post_comment WHERE comment_id = ? OR parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, `= NULL` is never true, so the result is an empty list.
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    _argIndex = 2;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTempleId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
      final int _cursorIndexOfTempleName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
      // getCount only sets the starting capacity. The rows are still read one by one below.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentEntity _item;
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        final String _tmpPostId;
        // The owner_id column is read into the post id slot, matching how bind writes it.
        _tmpPostId = _cursor.getString(_cursorIndexOfOwnerId);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpTempleId;
        _tmpTempleId = _cursor.getString(_cursorIndexOfTempleId);
        final String _tmpTempleName;
        _tmpTempleName = _cursor.getString(_cursorIndexOfTempleName);
        // The constructor arguments are positional. Changing the column order requires changing
        // this call and both bind methods together.
        _item = new CommentEntity(_tmpCommentId,_tmpPostId,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpProfileId,_tmpParentId,_tmpTempleId,_tmpTempleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveComment(final CommentEntity comment) {
    __db.beginTransaction();
    try {
      // The inherited save runs inside this transaction, so all of its writes are committed or
      // rolled back together. Nested transactions inside it join this one.
      super.saveComment(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertComment(final CommentEntity commentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Under OR IGNORE, SQLite on Android returns -1 when an existing key
      // causes the row to be skipped.
      long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(commentEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CommentEntity>> observeComments(String postId) {
    // The rows are ordered by created_at DESC, so the newest comment comes first in every list
    // emitted.
    final String _sql = "\n"
        + "        SELECT `post_comment`.`comment_id` AS `comment_id`, `post_comment`.`owner_id` AS `owner_id`, `post_comment`.`created_at` AS `created_at`, `post_comment`.`updated_at` AS `updated_at`, `post_comment`.`text` AS `text`, `post_comment`.`profile_id` AS `profile_id`, `post_comment`.`parent_id` AS `parent_id`, `post_comment`.`container_id` AS `container_id`, `post_comment`.`container_name` AS `container_name` FROM post_comment\n"
        + "        WHERE owner_id = ?\n"
        + "        ORDER BY created_at DESC\n"
        + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // The Flowable runs the query again and emits a fresh list whenever post_comment is written.
    // The bound statement is kept for the stream's lifetime.
    return RxRoom.createFlowable(__db, false, new String[]{"post_comment"}, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTempleId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
          final int _cursorIndexOfTempleName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfOwnerId);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpTempleId;
            _tmpTempleId = _cursor.getString(_cursorIndexOfTempleId);
            final String _tmpTempleName;
            _tmpTempleName = _cursor.getString(_cursorIndexOfTempleName);
            _item = new CommentEntity(_tmpCommentId,_tmpPostId,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpProfileId,_tmpParentId,_tmpTempleId,_tmpTempleName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is reused for each run, so it is
          // released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteComment(final String ownerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and returned in finally. Because
    // of that, a failing delete still releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerStatement.acquire();
    int _argIndex = 1;
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    __db.beginTransaction();
    try {
      // Removes every comment whose owner_id matches. A null owner matches nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOwnerStatement.release(_stmt);
    }
  }

  @Override
  public void insertComments(final List<CommentEntity> comments) {
    __db.beginTransaction();
    try {
      super.insertComments(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveComments(final String ownerId, final List<CommentEntity> comments) {
    __db.beginTransaction();
    try {
      // The inherited saveComments runs its delete and insert steps under this transaction, so
      // readers never see a partial set. An exception rolls everything back.
      super.saveComments(ownerId, comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceReplies(final String ownerId, final String parentId, final List<CommentEntity> comments) {
    __db.beginTransaction();
    try {
      // The inherited replaceReplies runs under this transaction, so a failure leaves the old
      // replies as they were.
      super.replaceReplies(ownerId, parentId, comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommentsOfPost(final String commentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdOrParentStatement.acquire();
    int _argIndex = 1;
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    _argIndex = 2;
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdOrParentStatement.release(_stmt);
    }
  }

  @Override
  public void deleteReplies(final String ownerId, final String commentId) {
    // Both conditions must hold: only replies of this owner whose parent_id equals commentId are
    // removed. The parent comment itself stays.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerAndParentStatement.acquire();
    int _argIndex = 1;
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOwnerAndParentStatement.release(_stmt);
    }
  }
}
