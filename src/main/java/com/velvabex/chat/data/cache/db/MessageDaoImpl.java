/*
 * Stores and reads chat messages in the SQLite table messages through Room, flattening each
 * MessageEntity, its optional MessageContentEntity and that content's optional shared post, offer
 * and merchant into one 22-column row, and rebuilding the nested objects on read. Writes go
 * through an insert-or-replace adapter, an update adapter keyed on message_id and three reusable
 * delete statements, each run inside a transaction on __db. Reads come as blocking calls, a Single
 * that queries once per subscription, or a Flowable that re-queries when the table changes. The
 * write side's null binding and the read side's all-null checks must stay in step.
 */
package com.velvabex.chat.data.cache.db;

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

import com.velvabex.chat.data.entity.MessageContentEntity;
import com.velvabex.chat.data.entity.MessageEntity;
import com.velvabex.chat.data.entity.SharedMerchantEntity;
import com.velvabex.chat.data.entity.SharedOfferEntity;
import com.velvabex.chat.data.entity.SharedPostEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements the abstract MessageDao against one RoomDatabase. Its only state is the final fields
 * set in the constructor, so one instance serves every caller, and the adapters and shared
 * statements are reused from call to call instead of being rebuilt for each operation.
 */
public final class MessageDaoImpl extends MessageDao {
  /**
   * Database that every operation runs against; it supplies transactions, the main-thread check
   * and query execution, and it is also handed to each adapter and shared statement so they
   * compile their SQL on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole MessageEntity with INSERT OR REPLACE; in this class only insertMessage uses it.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Rewrites every column of the row whose message_id matches; in this class only updateMessage
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  /**
   * Each of the three shared delete statements takes one string argument at index 1 and is
   * acquired per call, bound, executed inside a transaction and then released.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;

  /**
   * Used by deleteChatMessages; it removes only a conversation's rows with message_status 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnsent;

  /**
   * Builds the two entity adapters and three delete statements around __db. Each one only supplies
   * its SQL through createQuery and, for the adapters, a bind routine; nothing is executed against
   * the database in the constructor.
   */
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 22 columns with 22 placeholders, and the bind routine below must fill indexes 1 to
        // 22 in exactly this order. OR REPLACE means a row that collides with an existing key or
        // unique constraint is removed and the new one written, so inserting the same message
        // twice leaves one row holding the later values instead of failing.
        return "INSERT OR REPLACE INTO `messages` (`message_id`,`user_id`,`conversation_id`,`created_at`,`message_status`,`message_created_at`,`content_type`,`text`,`url`,`thumbnail`,`shared_post_postId`,`shared_post_episodeId`,`shared_post_authorId`,`shared_post_displayName`,`shared_post_avatarUrl`,`shared_offer_offerId`,`shared_offer_merchantId`,`shared_offer_displayName`,`shared_offer_avatarUrl`,`shared_merchant_merchantId`,`shared_merchant_displayName`,`shared_merchant_avatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Nullable strings are split into bindNull and bindString because the Android statement's
        // bindString does not accept a null value; the same two-way pattern repeats for every
        // String column below.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        // created_at and message_status are bound with bindLong and have no null branch, so both
        // columns always receive a number from this adapter.
        stmt.bindLong(4, value.getCreatedAt());
        stmt.bindLong(5, value.getMessageStatus());
        // The content object is optional: when present its fields are flattened into indexes 6 to
        // 22, and when absent all seventeen are bound null, which is the exact pattern the readers
        // treat as a message without content.
        final MessageContentEntity _tmpMessageContentEntity = value.getMessageContentEntity();
        if (_tmpMessageContentEntity != null) {
          // message_created_at holds the content's own timestamp and is kept apart from the row's
          // created_at at index 4; the observing query sorts only by the latter.
          stmt.bindLong(6, _tmpMessageContentEntity.getCreatedAt());
          stmt.bindLong(7, _tmpMessageContentEntity.getContentType());
          if (_tmpMessageContentEntity.getText() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMessageContentEntity.getText());
          }
          if (_tmpMessageContentEntity.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMessageContentEntity.getUrl());
          }
          if (_tmpMessageContentEntity.getThumbnail() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMessageContentEntity.getThumbnail());
          }
          // The shared post, if any, fills indexes 11 to 15 with its id, episode id, author id,
          // display name and avatar URL, each nullable on its own.
          final SharedPostEntity _tmpPost = _tmpMessageContentEntity.getPost();
          if (_tmpPost != null) {
            if (_tmpPost.getPostId() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpPost.getPostId());
            }
            if (_tmpPost.getEpisodeId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpPost.getEpisodeId());
            }
            if (_tmpPost.getAuthorId() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPost.getAuthorId());
            }
            if (_tmpPost.getDisplayName() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpPost.getDisplayName());
            }
            if (_tmpPost.getAvatarUrl() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpPost.getAvatarUrl());
            }
          } else {
            // No post means five nulls. A post whose five fields are all null is stored the same
            // way, so on read it comes back as a null post rather than as an empty object.
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          // The shared offer fills indexes 16 to 19; its merchant id goes to the offer's own
          // column, not to the shared merchant's.
          final SharedOfferEntity _tmpOffer = _tmpMessageContentEntity.getOffer();
          if (_tmpOffer != null) {
            if (_tmpOffer.getOfferId() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpOffer.getOfferId());
            }
            if (_tmpOffer.getMerchantId() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpOffer.getMerchantId());
            }
            if (_tmpOffer.getDisplayName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpOffer.getDisplayName());
            }
            if (_tmpOffer.getAvatarUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpOffer.getAvatarUrl());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
          // The shared merchant fills the last three indexes, 20 to 22, which are nulled in the
          // else branch when it is absent.
          final SharedMerchantEntity _tmpMerchant = _tmpMessageContentEntity.getMerchant();
          if (_tmpMerchant != null) {
            if (_tmpMerchant.getMerchantId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpMerchant.getMerchantId());
            }
            if (_tmpMerchant.getDisplayName() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpMerchant.getDisplayName());
            }
            if (_tmpMerchant.getAvatarUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMerchant.getAvatarUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // With no content at all, every index from 6 to 22 is null. Readers rebuild content only
          // when at least one of these seventeen columns is non-null, so this branch is what lets
          // a message saved without content read back with null content.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 22 columns and selects the row through a 23rd placeholder on message_id. OR
        // ABORT makes a constraint violation abort this statement and undo its changes; when no
        // stored message has the id, the statement simply changes no row and raises nothing.
        return "UPDATE OR ABORT `messages` SET `message_id` = ?,`user_id` = ?,`conversation_id` = ?,`created_at` = ?,`message_status` = ?,`message_created_at` = ?,`content_type` = ?,`text` = ?,`url` = ?,`thumbnail` = ?,`shared_post_postId` = ?,`shared_post_episodeId` = ?,`shared_post_authorId` = ?,`shared_post_displayName` = ?,`shared_post_avatarUrl` = ?,`shared_offer_offerId` = ?,`shared_offer_merchantId` = ?,`shared_offer_displayName` = ?,`shared_offer_avatarUrl` = ?,`shared_merchant_merchantId` = ?,`shared_merchant_displayName` = ?,`shared_merchant_avatarUrl` = ? WHERE `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Binds indexes 1 to 22 exactly as the insertion adapter does, so any change to the column
        // layout has to be made in both bind routines and in both SQL strings at once.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getCreatedAt());
        stmt.bindLong(5, value.getMessageStatus());
        final MessageContentEntity _tmpMessageContentEntity = value.getMessageContentEntity();
        if (_tmpMessageContentEntity != null) {
          stmt.bindLong(6, _tmpMessageContentEntity.getCreatedAt());
          stmt.bindLong(7, _tmpMessageContentEntity.getContentType());
          if (_tmpMessageContentEntity.getText() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMessageContentEntity.getText());
          }
          if (_tmpMessageContentEntity.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMessageContentEntity.getUrl());
          }
          if (_tmpMessageContentEntity.getThumbnail() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMessageContentEntity.getThumbnail());
          }
          final SharedPostEntity _tmpPost = _tmpMessageContentEntity.getPost();
          if (_tmpPost != null) {
            if (_tmpPost.getPostId() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpPost.getPostId());
            }
            if (_tmpPost.getEpisodeId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpPost.getEpisodeId());
            }
            if (_tmpPost.getAuthorId() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPost.getAuthorId());
            }
            if (_tmpPost.getDisplayName() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpPost.getDisplayName());
            }
            if (_tmpPost.getAvatarUrl() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpPost.getAvatarUrl());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          final SharedOfferEntity _tmpOffer = _tmpMessageContentEntity.getOffer();
          if (_tmpOffer != null) {
            if (_tmpOffer.getOfferId() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpOffer.getOfferId());
            }
            if (_tmpOffer.getMerchantId() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpOffer.getMerchantId());
            }
            if (_tmpOffer.getDisplayName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpOffer.getDisplayName());
            }
            if (_tmpOffer.getAvatarUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpOffer.getAvatarUrl());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
          final SharedMerchantEntity _tmpMerchant = _tmpMessageContentEntity.getMerchant();
          if (_tmpMerchant != null) {
            if (_tmpMerchant.getMerchantId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpMerchant.getMerchantId());
            }
            if (_tmpMerchant.getDisplayName() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpMerchant.getDisplayName());
            }
            if (_tmpMerchant.getAvatarUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMerchant.getAvatarUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The WHERE value is the same message id that was bound at index 1, so this update can
        // never change a stored message's id. A null id binds NULL here, and since message_id =
        // NULL is never true in SQL, nothing is updated in that case.
        if (value.getMessageId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMessageId());
        }
      }
    };
    // acquire hands out the compiled statement, reusing it when it is free; every caller here
    // releases it in a finally block so the next call can reuse the compiled form.
    this.__preparedStmtOfDeleteByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE message_id = ?";
        return _query;
      }
    };
    // Unlike the statement below it, this one has no status filter and empties the whole
    // conversation.
    this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE conversation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnsent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Restricts deletion to status 0 within one conversation; rows with any other status value
        // survive the call.
        final String _query = "DELETE FROM messages WHERE conversation_id = ? AND message_status = 0";
        return _query;
      }
    };
  }

  @Override
  public void updateMessage(MessageEntity message) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(message);
      // Only a transaction marked successful commits; if handle throws, the finally block ends it
      // unmarked and the update is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatMessages(String conversationId) {
    __db.assertNotMainThread();
    // The statement is acquired and bound before the transaction begins and released in finally
    // after it ends, so the shared statement goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsent.acquire();
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the count is dropped here, so
      // deleting from an empty or unknown conversation is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnsent.release(_stmt);
    }
  }

  @Override
  public MessageEntity getMessage(String messageId) {
    // Embedded columns come first and the message's own columns last, qualified by table and
    // aliased. The reader resolves every column by name, so reordering this list does not change
    // which value goes into which field.
    final String _sql = "SELECT `message_created_at`, `content_type`, `text`, `url`, `thumbnail`, `shared_post_postId`, `shared_post_episodeId`, `shared_post_authorId`, `shared_post_displayName`, `shared_post_avatarUrl`, `shared_offer_offerId`, `shared_offer_merchantId`, `shared_offer_displayName`, `shared_offer_avatarUrl`, `shared_merchant_merchantId`, `shared_merchant_displayName`, `shared_merchant_avatarUrl`, `messages`.`message_id` AS `message_id`, `messages`.`user_id` AS `user_id`, `messages`.`conversation_id` AS `conversation_id`, `messages`.`created_at` AS `created_at`, `messages`.`message_status` AS `message_status` FROM messages WHERE message_id = ?";
    // Takes a pooled query object sized for one argument; it has to be released exactly once,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The main-thread check comes after binding but before the query, so calling this on the main
    // thread fails before any rows are read.
    __db.assertNotMainThread();
    // false asks for the cursor as returned rather than a copied one, and the null cancellation
    // signal means this query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; a renamed or missing
      // column makes getColumnIndexOrThrow throw instead of silently reading the wrong value.
      final int _cursorIndexOfMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_at");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_postId");
      final int _cursorIndexOfPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_episodeId");
      final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_authorId");
      final int _cursorIndexOfPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_displayName");
      final int _cursorIndexOfPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_avatarUrl");
      final int _cursorIndexOfOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_offerId");
      final int _cursorIndexOfOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_merchantId");
      final int _cursorIndexOfOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_displayName");
      final int _cursorIndexOfOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_avatarUrl");
      final int _cursorIndexOfMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_merchantId");
      final int _cursorIndexOfMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_displayName");
      final int _cursorIndexOfMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_avatarUrl");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final MessageEntity _result;
      // Only the first row is read; with no matching row the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final MessageContentEntity _tmpMessageContentEntity;
        // Content is rebuilt unless all seventeen content columns are null. For example, content
        // saved with timestamp 0, type 0 and every string null still stores 0 in
        // message_created_at and content_type, so it reads back as a content object with null
        // text, url and thumbnail, not as null content.
        if (! (_cursor.isNull(_cursorIndexOfMessageCreatedAt) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl) && _cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
          final long _tmpCreatedAt_1;
          _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageCreatedAt);
          final int _tmpContentType;
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpThumbnail;
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          final SharedPostEntity _tmpPost;
          // The post is rebuilt when at least one of its five columns is non-null; a post with
          // only a display name stored comes back with that name and four null fields.
          if (! (_cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl))) {
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostPostId);
            final String _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getString(_cursorIndexOfPostEpisodeId);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfPostDisplayName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfPostAvatarUrl);
            _tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
          }  else  {
            _tmpPost = null;
          }
          final SharedOfferEntity _tmpOffer;
          // The offer follows the same any-non-null rule over its four columns, reading
          // shared_offer_merchantId, which is a different column from the shared merchant's id.
          if (! (_cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl))) {
            final String _tmpOfferId;
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferOfferId);
            final String _tmpMerchantId;
            _tmpMerchantId = _cursor.getString(_cursorIndexOfOfferMerchantId);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfOfferDisplayName);
            final String _tmpAvatarUrl_1;
            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfOfferAvatarUrl);
            _tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
          }  else  {
            _tmpOffer = null;
          }
          final SharedMerchantEntity _tmpMerchant;
          // The merchant is rebuilt from the last three columns under the same rule, independently
          // of whether a post or offer exists.
          if (! (_cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
            final String _tmpMerchantId_1;
            _tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMerchantMerchantId);
            final String _tmpDisplayName_2;
            _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMerchantDisplayName);
            final String _tmpAvatarUrl_2;
            _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMerchantAvatarUrl);
            _tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
          }  else  {
            _tmpMerchant = null;
          }
          // The content's timestamp comes from message_created_at, distinct from the row's
          // created_at that was read above into the message itself.
          _tmpMessageContentEntity = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
        }  else  {
          _tmpMessageContentEntity = null;
        }
        // The constructor takes the status after the content, unlike the column order, so adding
        // or moving a field means matching this argument order in every reader.
        _result = new MessageEntity(_tmpMessageId,_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMessageContentEntity,_tmpMessageStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageEntity> getMessagesForChat(String conversationId) {
    final String _sql = "SELECT `message_created_at`, `content_type`, `text`, `url`, `thumbnail`, `shared_post_postId`, `shared_post_episodeId`, `shared_post_authorId`, `shared_post_displayName`, `shared_post_avatarUrl`, `shared_offer_offerId`, `shared_offer_merchantId`, `shared_offer_displayName`, `shared_offer_avatarUrl`, `shared_merchant_merchantId`, `shared_merchant_displayName`, `shared_merchant_avatarUrl`, `messages`.`message_id` AS `message_id`, `messages`.`user_id` AS `user_id`, `messages`.`conversation_id` AS `conversation_id`, `messages`.`created_at` AS `created_at`, `messages`.`message_status` AS `message_status` FROM messages WHERE conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_at");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_postId");
      final int _cursorIndexOfPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_episodeId");
      final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_authorId");
      final int _cursorIndexOfPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_displayName");
      final int _cursorIndexOfPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_avatarUrl");
      final int _cursorIndexOfOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_offerId");
      final int _cursorIndexOfOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_merchantId");
      final int _cursorIndexOfOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_displayName");
      final int _cursorIndexOfOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_avatarUrl");
      final int _cursorIndexOfMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_merchantId");
      final int _cursorIndexOfMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_displayName");
      final int _cursorIndexOfMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_avatarUrl");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      // getCount sizes the list to the row count up front, so adding each message never has to
      // grow the backing array.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop entirely and the
      // empty list is returned.
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final MessageContentEntity _tmpMessageContentEntity;
        // Same all-null rule as getMessage, applied per row; the nested subgroup checks mirror the
        // adapters' null-binding branches group by group, so each row decides on its own whether
        // it has content, a post, an offer or a merchant.
        if (! (_cursor.isNull(_cursorIndexOfMessageCreatedAt) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl) && _cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
          final long _tmpCreatedAt_1;
          _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageCreatedAt);
          final int _tmpContentType;
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpThumbnail;
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          final SharedPostEntity _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl))) {
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostPostId);
            final String _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getString(_cursorIndexOfPostEpisodeId);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfPostDisplayName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfPostAvatarUrl);
            _tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
          }  else  {
            _tmpPost = null;
          }
          final SharedOfferEntity _tmpOffer;
          if (! (_cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl))) {
            final String _tmpOfferId;
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferOfferId);
            final String _tmpMerchantId;
            _tmpMerchantId = _cursor.getString(_cursorIndexOfOfferMerchantId);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfOfferDisplayName);
            final String _tmpAvatarUrl_1;
            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfOfferAvatarUrl);
            _tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
          }  else  {
            _tmpOffer = null;
          }
          final SharedMerchantEntity _tmpMerchant;
          if (! (_cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
            final String _tmpMerchantId_1;
            _tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMerchantMerchantId);
            final String _tmpDisplayName_2;
            _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMerchantDisplayName);
            final String _tmpAvatarUrl_2;
            _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMerchantAvatarUrl);
            _tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
          }  else  {
            _tmpMerchant = null;
          }
          _tmpMessageContentEntity = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
        }  else  {
          _tmpMessageContentEntity = null;
        }
        // Each item is built fresh from the current row, so the returned list holds no reference
        // to the cursor, which is closed right after the loop.
        _item = new MessageEntity(_tmpMessageId,_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMessageContentEntity,_tmpMessageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageEntity>> getMessagesForChatOnce(String conversationId) {
    final String _sql = "SELECT `message_created_at`, `content_type`, `text`, `url`, `thumbnail`, `shared_post_postId`, `shared_post_episodeId`, `shared_post_authorId`, `shared_post_displayName`, `shared_post_avatarUrl`, `shared_offer_offerId`, `shared_offer_merchantId`, `shared_offer_displayName`, `shared_offer_avatarUrl`, `shared_merchant_merchantId`, `shared_merchant_displayName`, `shared_merchant_avatarUrl`, `messages`.`message_id` AS `message_id`, `messages`.`user_id` AS `user_id`, `messages`.`conversation_id` AS `conversation_id`, `messages`.`created_at` AS `created_at`, `messages`.`message_status` AS `message_status` FROM messages WHERE conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // createSingle runs the callable on subscription and emits its result; the callable always
    // builds a list, possibly empty, and never returns null.
    return RxRoom.createSingle(new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        // Each subscription opens and closes its own cursor over the same bound statement, so
        // subscribing twice reads the table twice and may see different rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_at");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_postId");
          final int _cursorIndexOfPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_episodeId");
          final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_authorId");
          final int _cursorIndexOfPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_displayName");
          final int _cursorIndexOfPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_avatarUrl");
          final int _cursorIndexOfOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_offerId");
          final int _cursorIndexOfOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_merchantId");
          final int _cursorIndexOfOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_displayName");
          final int _cursorIndexOfOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_avatarUrl");
          final int _cursorIndexOfMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_merchantId");
          final int _cursorIndexOfMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_displayName");
          final int _cursorIndexOfMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_avatarUrl");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpMessageStatus;
            _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
            final MessageContentEntity _tmpMessageContentEntity;
            if (! (_cursor.isNull(_cursorIndexOfMessageCreatedAt) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl) && _cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
              final long _tmpCreatedAt_1;
              _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageCreatedAt);
              final int _tmpContentType;
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final SharedPostEntity _tmpPost;
              if (! (_cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl))) {
                final String _tmpPostId;
                _tmpPostId = _cursor.getString(_cursorIndexOfPostPostId);
                final String _tmpEpisodeId;
                _tmpEpisodeId = _cursor.getString(_cursorIndexOfPostEpisodeId);
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfPostDisplayName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfPostAvatarUrl);
                _tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
              }  else  {
                _tmpPost = null;
              }
              final SharedOfferEntity _tmpOffer;
              if (! (_cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl))) {
                final String _tmpOfferId;
                _tmpOfferId = _cursor.getString(_cursorIndexOfOfferOfferId);
                final String _tmpMerchantId;
                _tmpMerchantId = _cursor.getString(_cursorIndexOfOfferMerchantId);
                final String _tmpDisplayName_1;
                _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfOfferDisplayName);
                final String _tmpAvatarUrl_1;
                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfOfferAvatarUrl);
                _tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
              }  else  {
                _tmpOffer = null;
              }
              final SharedMerchantEntity _tmpMerchant;
              if (! (_cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
                final String _tmpMerchantId_1;
                _tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMerchantMerchantId);
                final String _tmpDisplayName_2;
                _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMerchantDisplayName);
                final String _tmpAvatarUrl_2;
                _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMerchantAvatarUrl);
                _tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
              }  else  {
                _tmpMerchant = null;
              }
              _tmpMessageContentEntity = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
            }  else  {
              _tmpMessageContentEntity = null;
            }
            _item = new MessageEntity(_tmpMessageId,_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMessageContentEntity,_tmpMessageStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The pooled statement is released when this callable is finalized instead of after each
      // run, because every later subscription re-executes the same bound statement.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MessageEntity>> observeMessagesForChat(String conversationId) {
    // ORDER BY created_at DESC sorts on the row's created_at, not on message_created_at; rows
    // stamped 300, 100 and 200 arrive as 300, 200, 100, and rows with equal stamps have no defined
    // order between them.
    final String _sql = "SELECT `message_created_at`, `content_type`, `text`, `url`, `thumbnail`, `shared_post_postId`, `shared_post_episodeId`, `shared_post_authorId`, `shared_post_displayName`, `shared_post_avatarUrl`, `shared_offer_offerId`, `shared_offer_merchantId`, `shared_offer_displayName`, `shared_offer_avatarUrl`, `shared_merchant_merchantId`, `shared_merchant_displayName`, `shared_merchant_avatarUrl`, `messages`.`message_id` AS `message_id`, `messages`.`user_id` AS `user_id`, `messages`.`conversation_id` AS `conversation_id`, `messages`.`created_at` AS `created_at`, `messages`.`message_status` AS `message_status` FROM messages WHERE conversation_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The table array names what to watch, so a write to messages through this database, including
    // the inserts, updates and deletes in this class, triggers a re-query. false means the read is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_at");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_postId");
          final int _cursorIndexOfPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_episodeId");
          final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_authorId");
          final int _cursorIndexOfPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_displayName");
          final int _cursorIndexOfPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_avatarUrl");
          final int _cursorIndexOfOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_offerId");
          final int _cursorIndexOfOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_merchantId");
          final int _cursorIndexOfOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_displayName");
          final int _cursorIndexOfOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_avatarUrl");
          final int _cursorIndexOfMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_merchantId");
          final int _cursorIndexOfMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_displayName");
          final int _cursorIndexOfMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_avatarUrl");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          // An empty conversation emits an empty list rather than nothing, so subscribers still
          // receive a state after all of its messages are deleted.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpMessageStatus;
            _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
            final MessageContentEntity _tmpMessageContentEntity;
            // Rows saved without content map to a MessageEntity with null content here too, so the
            // stream and the blocking readers agree on the same row.
            if (! (_cursor.isNull(_cursorIndexOfMessageCreatedAt) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl) && _cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
              final long _tmpCreatedAt_1;
              _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageCreatedAt);
              final int _tmpContentType;
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final SharedPostEntity _tmpPost;
              if (! (_cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl))) {
                final String _tmpPostId;
                _tmpPostId = _cursor.getString(_cursorIndexOfPostPostId);
                final String _tmpEpisodeId;
                _tmpEpisodeId = _cursor.getString(_cursorIndexOfPostEpisodeId);
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfPostDisplayName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfPostAvatarUrl);
                _tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
              }  else  {
                _tmpPost = null;
              }
              final SharedOfferEntity _tmpOffer;
              if (! (_cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl))) {
                final String _tmpOfferId;
                _tmpOfferId = _cursor.getString(_cursorIndexOfOfferOfferId);
                final String _tmpMerchantId;
                _tmpMerchantId = _cursor.getString(_cursorIndexOfOfferMerchantId);
                final String _tmpDisplayName_1;
                _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfOfferDisplayName);
                final String _tmpAvatarUrl_1;
                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfOfferAvatarUrl);
                _tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
              }  else  {
                _tmpOffer = null;
              }
              final SharedMerchantEntity _tmpMerchant;
              if (! (_cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
                final String _tmpMerchantId_1;
                _tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMerchantMerchantId);
                final String _tmpDisplayName_2;
                _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMerchantDisplayName);
                final String _tmpAvatarUrl_2;
                _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMerchantAvatarUrl);
                _tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
              }  else  {
                _tmpMerchant = null;
              }
              _tmpMessageContentEntity = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
            }  else  {
              _tmpMessageContentEntity = null;
            }
            _item = new MessageEntity(_tmpMessageId,_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMessageContentEntity,_tmpMessageStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Unlike the blocking readers, the bound statement outlives each query here, since it is
      // re-run on every table change for as long as the callable is alive.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertMessage(MessageEntity message) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If binding or execution throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the insert back, leaving the table unchanged.
      __insertionAdapterOfMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(String messageId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is free for the next
      // deleteMessage call even when execution fails.
      __preparedStmtOfDeleteByMessageId.release(_stmt);
    }
  }

  @Override
  public void upsertMessages(List<MessageEntity> messages) {
    __db.beginTransaction();
    try {
      // Whatever the superclass method does runs inside the transaction opened above; a throw from
      // it skips setTransactionSuccessful, and endTransaction rolls back everything it wrote.
      super.upsertMessages(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceChatMessages(String conversationId, List<MessageEntity> _messages) {
    __db.beginTransaction();
    try {
      super.replaceChatMessages(conversationId, _messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceMessage(String tempId, MessageEntity _message) {
    __db.beginTransaction();
    try {
      super.replaceMessage(tempId, _message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessages(String conversationId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversationId.release(_stmt);
    }
  }

  @Override
  public List<MessageEntity> getMessages(int status) {
    final String _sql = "SELECT `message_created_at`, `content_type`, `text`, `url`, `thumbnail`, `shared_post_postId`, `shared_post_episodeId`, `shared_post_authorId`, `shared_post_displayName`, `shared_post_avatarUrl`, `shared_offer_offerId`, `shared_offer_merchantId`, `shared_offer_displayName`, `shared_offer_avatarUrl`, `shared_merchant_merchantId`, `shared_merchant_displayName`, `shared_merchant_avatarUrl`, `messages`.`message_id` AS `message_id`, `messages`.`user_id` AS `user_id`, `messages`.`conversation_id` AS `conversation_id`, `messages`.`created_at` AS `created_at`, `messages`.`message_status` AS `message_status` FROM messages WHERE message_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No null branch is needed because the argument is a primitive int, which bindLong widens to a
    // long.
    _statement.bindLong(_argIndex, status);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_at");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_postId");
      final int _cursorIndexOfPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_episodeId");
      final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_authorId");
      final int _cursorIndexOfPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_displayName");
      final int _cursorIndexOfPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post_avatarUrl");
      final int _cursorIndexOfOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_offerId");
      final int _cursorIndexOfOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_merchantId");
      final int _cursorIndexOfOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_displayName");
      final int _cursorIndexOfOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_offer_avatarUrl");
      final int _cursorIndexOfMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_merchantId");
      final int _cursorIndexOfMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_displayName");
      final int _cursorIndexOfMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_merchant_avatarUrl");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final MessageContentEntity _tmpMessageContentEntity;
        // Same seventeen-column rule as the other readers; combined with the status filter, a
        // status-0 message inserted without content comes back with null content.
        if (! (_cursor.isNull(_cursorIndexOfMessageCreatedAt) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl) && _cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
          final long _tmpCreatedAt_1;
          _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageCreatedAt);
          final int _tmpContentType;
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpThumbnail;
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          final SharedPostEntity _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfPostPostId) && _cursor.isNull(_cursorIndexOfPostEpisodeId) && _cursor.isNull(_cursorIndexOfPostAuthorId) && _cursor.isNull(_cursorIndexOfPostDisplayName) && _cursor.isNull(_cursorIndexOfPostAvatarUrl))) {
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostPostId);
            final String _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getString(_cursorIndexOfPostEpisodeId);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfPostDisplayName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfPostAvatarUrl);
            _tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
          }  else  {
            _tmpPost = null;
          }
          final SharedOfferEntity _tmpOffer;
          if (! (_cursor.isNull(_cursorIndexOfOfferOfferId) && _cursor.isNull(_cursorIndexOfOfferMerchantId) && _cursor.isNull(_cursorIndexOfOfferDisplayName) && _cursor.isNull(_cursorIndexOfOfferAvatarUrl))) {
            final String _tmpOfferId;
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferOfferId);
            final String _tmpMerchantId;
            _tmpMerchantId = _cursor.getString(_cursorIndexOfOfferMerchantId);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfOfferDisplayName);
            final String _tmpAvatarUrl_1;
            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfOfferAvatarUrl);
            _tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
          }  else  {
            _tmpOffer = null;
          }
          final SharedMerchantEntity _tmpMerchant;
          if (! (_cursor.isNull(_cursorIndexOfMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMerchantAvatarUrl))) {
            final String _tmpMerchantId_1;
            _tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMerchantMerchantId);
            final String _tmpDisplayName_2;
            _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMerchantDisplayName);
            final String _tmpAvatarUrl_2;
            _tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMerchantAvatarUrl);
            _tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
          }  else  {
            _tmpMerchant = null;
          }
          _tmpMessageContentEntity = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
        }  else  {
          _tmpMessageContentEntity = null;
        }
        // The status read from the row always equals the requested status here, because the WHERE
        // clause matched on it.
        _item = new MessageEntity(_tmpMessageId,_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMessageContentEntity,_tmpMessageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every exit, including an exception thrown by a
      // column lookup before the loop starts.
      _cursor.close();
      _statement.release();
    }
  }
}
