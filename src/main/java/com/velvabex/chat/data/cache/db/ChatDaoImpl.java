/*
 * Maps chat rows, their flattened last-message fields and their participants between Room's SQLite
 * tables and entity objects, for both blocking and RxJava callers. Writes go through insertion or
 * update adapters and shared statements built in the constructor, and each runs inside its own
 * transaction on the one database held in __db. Reads select the 25 columns of `chats` and make a
 * first cursor pass to collect the distinct chat ids. They then load each chat's participants with
 * one IN query over the `chat_participant` junction joined to `participants`, and walk the cursor
 * again to build each ChatEntity from its chat and its participant list. The flat columns are
 * nested back into a message with an optional shared post, offer and merchant, and a group whose
 * columns are all NULL becomes a null object. The observing readers name the tables they read, so
 * Room reruns their query after a write to any of them.
 */
package com.velvabex.chat.data.cache.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.chat.data.entity.ChatEntity;
import com.velvabex.chat.data.entity.ChatEntityParticipantCrossRef;
import com.velvabex.chat.data.entity.ChatParticipantEntity;
import com.velvabex.chat.data.entity.MessageContentEntity;
import com.velvabex.chat.data.entity.OriginChatEntity;
import com.velvabex.chat.data.entity.SharedMerchantEntity;
import com.velvabex.chat.data.entity.SharedOfferEntity;
import com.velvabex.chat.data.entity.SharedPostEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO by supplying SQL text, cursor parsing and transaction handling for
 * the queries and writes declared on ChatDao. insertChats, insertChat and replaceChats keep their
 * bodies in the superclass and only gain a surrounding transaction here. Every field is final and
 * set in the constructor. The shared statements and pooled queries are handed back after use so
 * later calls can reuse them.
 */
public final class ChatDaoImpl extends ChatDao {
	/**
	 * The one database that every adapter, shared statement and query in this class runs against.
	 * Every transaction begun here is begun and ended on it, and the observing readers also pass
	 * it to RxRoom so that table writes can trigger reruns.
	 */
	private final RoomDatabase __db;

	/**
	 * Writes a whole OriginChatEntity, including its nested last-message fields, as one `chats`
	 * row; insertOriginChat is its caller in this class.
	 */
	private final EntityInsertionAdapter<OriginChatEntity> __insertionAdapterOfOriginChatEntity;

	/**
	 * Writes one ChatParticipantEntity as a `participants` row; insertParticipant is its caller in
	 * this class.
	 */
	private final EntityInsertionAdapter<ChatParticipantEntity> __insertionAdapterOfChatParticipantEntity;

	/**
	 * Writes one chat-to-user link into the `chat_participant` junction that the participant
	 * lookup joins through; used by insertParticipantCrossRef.
	 */
	private final EntityInsertionAdapter<ChatEntityParticipantCrossRef> __insertionAdapterOfChatEntityParticipantCrossRef;

	/**
	 * Rewrites all 25 columns of the `chats` row whose chat_id matches the entity's own id; used
	 * by updateOriginChat.
	 */
	private final EntityDeletionOrUpdateAdapter<OriginChatEntity> __updateAdapterOfOriginChatEntity;

	/**
	 * Deletes one chat row by id. It is acquired and released around each deleteChat call, so
	 * overlapping callers do not share bindings mid-use.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

	/**
	 * Deletes every row of `chats` in a single statement; used by clearChats.
	 */
	private final SharedSQLiteStatement __preparedStmtOfClearChats;

	/**
	 * Sets unread_count on all chat rows at once; removeChatsByStatus binds the value and runs it.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

	/**
	 * The constructor only wires objects together. Each anonymous subclass supplies SQL text and,
	 * for adapters, a bind method, and Room compiles a statement from createQuery() when it is
	 * first acquired, not here. The bind positions in each adapter must match the placeholders of
	 * its own createQuery(), because SQLite matches them by number only.
	 */
	public ChatDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		// Positions 1 to 8 hold the chat's own fields. Positions 9 to 25 flatten the optional last
		// message and its optional shared post, offer and merchant, and each nested group is
		// written as a run of NULLs when its object is absent.
		this.__insertionAdapterOfOriginChatEntity = new EntityInsertionAdapter<OriginChatEntity>(__db) {
			@Override
			public String createQuery() {
				// INSERT OR REPLACE means a row whose key conflicts with an existing one replaces
				// it instead of failing. The 25 column names and 25 placeholders are bound by
				// position, so adding a column means updating this list, the VALUES count and
				// every index in bind() together.
				return "INSERT OR REPLACE INTO `chats` (`chat_id`,`created_at`,`updated_at`,`title`,`unread_count`,`is_secret`,`request_status`,`chat_status`,`message_content_message_created_at`,`message_content_content_type`,`message_content_text`,`message_content_url`,`message_content_thumbnail`,`message_content_shared_post_postId`,`message_content_shared_post_episodeId`,`message_content_shared_post_authorId`,`message_content_shared_post_displayName`,`message_content_shared_post_avatarUrl`,`message_content_shared_offer_offerId`,`message_content_shared_offer_merchantId`,`message_content_shared_offer_displayName`,`message_content_shared_offer_avatarUrl`,`message_content_shared_merchant_merchantId`,`message_content_shared_merchant_displayName`,`message_content_shared_merchant_avatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, OriginChatEntity value) {
				// A null chat id is bound as SQL NULL rather than skipped, so every later position
				// keeps its number; whether the table accepts a NULL id is decided by its schema,
				// not here.
				if (value.getChatId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getChatId());
				}
				// The two timestamps come from primitive getters and are always bound as numbers,
				// so a row written by this adapter never has NULL in created_at or updated_at.
				stmt.bindLong(2, value.getCreatedAt());
				stmt.bindLong(3, value.getUpdatedAt());
				if (value.getTitle() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getTitle());
				}
				stmt.bindLong(5, value.getUnreadCount());
				final int _tmp;
				// The boolean is stored as an integer: true binds 1 and false binds 0, and the
				// readers below turn any non-zero value back into true.
				_tmp = value.isSecret() ? 1 : 0;
				stmt.bindLong(6, _tmp);
				stmt.bindLong(7, value.getRequestStatus());
				stmt.bindLong(8, value.getChatStatus());
				// The getter is read once into a local, so the null test and every later field
				// read use the same object even if the entity's getter builds a new value on each
				// call.
				final MessageContentEntity _tmpLastMessageContent = value.getLastMessageContent();
				if (_tmpLastMessageContent != null) {
					// createdAt and contentType are bound as numbers whenever a message is
					// present, so a stored message always leaves columns 9 and 10 non-NULL. That
					// is what lets the readers' all-NULL test tell a present message from an
					// absent one, even when every string field of the message is null.
					stmt.bindLong(9, _tmpLastMessageContent.getCreatedAt());
					stmt.bindLong(10, _tmpLastMessageContent.getContentType());
					if (_tmpLastMessageContent.getText() == null) {
						stmt.bindNull(11);
					} else {
						stmt.bindString(11, _tmpLastMessageContent.getText());
					}
					if (_tmpLastMessageContent.getUrl() == null) {
						stmt.bindNull(12);
					} else {
						stmt.bindString(12, _tmpLastMessageContent.getUrl());
					}
					if (_tmpLastMessageContent.getThumbnail() == null) {
						stmt.bindNull(13);
					} else {
						stmt.bindString(13, _tmpLastMessageContent.getThumbnail());
					}
					// The post occupies positions 14 to 18. Each of its string fields falls back
					// to NULL on its own, so a post with only some fields set stores the rest as
					// NULL and is still rebuilt on reading.
					final SharedPostEntity _tmpPost = _tmpLastMessageContent.getPost();
					if (_tmpPost != null) {
						if (_tmpPost.getPostId() == null) {
							stmt.bindNull(14);
						} else {
							stmt.bindString(14, _tmpPost.getPostId());
						}
						if (_tmpPost.getEpisodeId() == null) {
							stmt.bindNull(15);
						} else {
							stmt.bindString(15, _tmpPost.getEpisodeId());
						}
						if (_tmpPost.getAuthorId() == null) {
							stmt.bindNull(16);
						} else {
							stmt.bindString(16, _tmpPost.getAuthorId());
						}
						if (_tmpPost.getDisplayName() == null) {
							stmt.bindNull(17);
						} else {
							stmt.bindString(17, _tmpPost.getDisplayName());
						}
						if (_tmpPost.getAvatarUrl() == null) {
							stmt.bindNull(18);
						} else {
							stmt.bindString(18, _tmpPost.getAvatarUrl());
						}
					} else {
						// A missing post writes the same five NULLs as a post whose five fields
						// are all null. On reading, both therefore come back as a null post, never
						// as an empty post object.
						stmt.bindNull(14);
						stmt.bindNull(15);
						stmt.bindNull(16);
						stmt.bindNull(17);
						stmt.bindNull(18);
					}
					// The offer group fills positions 19 to 22 and is decided without regard to
					// the post. As far as this method goes, a post, an offer and a merchant can
					// all be stored on the same message.
					final SharedOfferEntity _tmpOffer = _tmpLastMessageContent.getOffer();
					if (_tmpOffer != null) {
						if (_tmpOffer.getOfferId() == null) {
							stmt.bindNull(19);
						} else {
							stmt.bindString(19, _tmpOffer.getOfferId());
						}
						if (_tmpOffer.getMerchantId() == null) {
							stmt.bindNull(20);
						} else {
							stmt.bindString(20, _tmpOffer.getMerchantId());
						}
						if (_tmpOffer.getDisplayName() == null) {
							stmt.bindNull(21);
						} else {
							stmt.bindString(21, _tmpOffer.getDisplayName());
						}
						if (_tmpOffer.getAvatarUrl() == null) {
							stmt.bindNull(22);
						} else {
							stmt.bindString(22, _tmpOffer.getAvatarUrl());
						}
					} else {
						stmt.bindNull(19);
						stmt.bindNull(20);
						stmt.bindNull(21);
						stmt.bindNull(22);
					}
					// The merchant group fills positions 23 to 25, the last three of the 25
					// placeholders in createQuery().
					final SharedMerchantEntity _tmpMerchant = _tmpLastMessageContent.getMerchant();
					if (_tmpMerchant != null) {
						if (_tmpMerchant.getMerchantId() == null) {
							stmt.bindNull(23);
						} else {
							stmt.bindString(23, _tmpMerchant.getMerchantId());
						}
						if (_tmpMerchant.getDisplayName() == null) {
							stmt.bindNull(24);
						} else {
							stmt.bindString(24, _tmpMerchant.getDisplayName());
						}
						if (_tmpMerchant.getAvatarUrl() == null) {
							stmt.bindNull(25);
						} else {
							stmt.bindString(25, _tmpMerchant.getAvatarUrl());
						}
					} else {
						stmt.bindNull(23);
						stmt.bindNull(24);
						stmt.bindNull(25);
					}
				} else {
					// The compiled statement is reused across inserts, and bindings set on it stay
					// until they are replaced. Every one of the 17 message positions (25 minus the
					// 8 chat columns) must therefore be bound on each call; without these NULLs, a
					// chat with no message could be stored with the previous chat's message
					// values.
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
					stmt.bindNull(23);
					stmt.bindNull(24);
					stmt.bindNull(25);
				}
			}
		};
		// Writes the seven participant columns. With INSERT OR REPLACE, saving a participant that
		// conflicts on a key with a stored one overwrites that row, so the latest profile data
		// written wins.
		this.__insertionAdapterOfChatParticipantEntity = new EntityInsertionAdapter<ChatParticipantEntity>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `participants` (`user_id`,`profile_type`,`nick_name`,`display_name`,`avatar_url`,`birthdate`,`city`) VALUES (?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, ChatParticipantEntity value) {
				if (value.getUserId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getUserId());
				}
				// profile_type and birthdate are primitives and are always bound as numbers. An
				// unknown birthdate therefore arrives as whatever number the entity holds, never
				// as NULL.
				stmt.bindLong(2, value.getProfileType());
				if (value.getNickName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getNickName());
				}
				if (value.getDisplayName() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getDisplayName());
				}
				if (value.getAvatarUrl() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getAvatarUrl());
				}
				stmt.bindLong(6, value.getBirthdate());
				if (value.getCity() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getCity());
				}
			}
		};
		// Each link row pairs a chat id with a user id. The participant lookup below finds a
		// chat's users only through these rows, so a participant stored without a link never
		// appears in any ChatEntity.
		this.__insertionAdapterOfChatEntityParticipantCrossRef = new EntityInsertionAdapter<ChatEntityParticipantCrossRef>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `chat_participant` (`chat_id`,`user_id`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, ChatEntityParticipantCrossRef value) {
				if (value.getChatId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getChatId());
				}
				if (value.getUserId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getUserId());
				}
			}
		};
		// OR ABORT makes a constraint failure undo this statement's own changes and throw. The
		// surrounding transaction in updateOriginChat then ends without being marked successful.
		this.__updateAdapterOfOriginChatEntity = new EntityDeletionOrUpdateAdapter<OriginChatEntity>(__db) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `chats` SET `chat_id` = ?,`created_at` = ?,`updated_at` = ?,`title` = ?,`unread_count` = ?,`is_secret` = ?,`request_status` = ?,`chat_status` = ?,`message_content_message_created_at` = ?,`message_content_content_type` = ?,`message_content_text` = ?,`message_content_url` = ?,`message_content_thumbnail` = ?,`message_content_shared_post_postId` = ?,`message_content_shared_post_episodeId` = ?,`message_content_shared_post_authorId` = ?,`message_content_shared_post_displayName` = ?,`message_content_shared_post_avatarUrl` = ?,`message_content_shared_offer_offerId` = ?,`message_content_shared_offer_merchantId` = ?,`message_content_shared_offer_displayName` = ?,`message_content_shared_offer_avatarUrl` = ?,`message_content_shared_merchant_merchantId` = ?,`message_content_shared_merchant_displayName` = ?,`message_content_shared_merchant_avatarUrl` = ? WHERE `chat_id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, OriginChatEntity value) {
				// Positions 1 to 25 mirror the insertion adapter exactly, so the two must change
				// together. Position 1 writes chat_id back to the same value that the WHERE clause
				// matches on.
				if (value.getChatId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getChatId());
				}
				stmt.bindLong(2, value.getCreatedAt());
				stmt.bindLong(3, value.getUpdatedAt());
				if (value.getTitle() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getTitle());
				}
				stmt.bindLong(5, value.getUnreadCount());
				final int _tmp;
				_tmp = value.isSecret() ? 1 : 0;
				stmt.bindLong(6, _tmp);
				stmt.bindLong(7, value.getRequestStatus());
				stmt.bindLong(8, value.getChatStatus());
				// The flattening is the same as on the insert path: an absent group becomes a run
				// of NULLs, which the readers turn back into a null object.
				final MessageContentEntity _tmpLastMessageContent = value.getLastMessageContent();
				if (_tmpLastMessageContent != null) {
					stmt.bindLong(9, _tmpLastMessageContent.getCreatedAt());
					stmt.bindLong(10, _tmpLastMessageContent.getContentType());
					if (_tmpLastMessageContent.getText() == null) {
						stmt.bindNull(11);
					} else {
						stmt.bindString(11, _tmpLastMessageContent.getText());
					}
					if (_tmpLastMessageContent.getUrl() == null) {
						stmt.bindNull(12);
					} else {
						stmt.bindString(12, _tmpLastMessageContent.getUrl());
					}
					if (_tmpLastMessageContent.getThumbnail() == null) {
						stmt.bindNull(13);
					} else {
						stmt.bindString(13, _tmpLastMessageContent.getThumbnail());
					}
					final SharedPostEntity _tmpPost = _tmpLastMessageContent.getPost();
					if (_tmpPost != null) {
						if (_tmpPost.getPostId() == null) {
							stmt.bindNull(14);
						} else {
							stmt.bindString(14, _tmpPost.getPostId());
						}
						if (_tmpPost.getEpisodeId() == null) {
							stmt.bindNull(15);
						} else {
							stmt.bindString(15, _tmpPost.getEpisodeId());
						}
						if (_tmpPost.getAuthorId() == null) {
							stmt.bindNull(16);
						} else {
							stmt.bindString(16, _tmpPost.getAuthorId());
						}
						if (_tmpPost.getDisplayName() == null) {
							stmt.bindNull(17);
						} else {
							stmt.bindString(17, _tmpPost.getDisplayName());
						}
						if (_tmpPost.getAvatarUrl() == null) {
							stmt.bindNull(18);
						} else {
							stmt.bindString(18, _tmpPost.getAvatarUrl());
						}
					} else {
						stmt.bindNull(14);
						stmt.bindNull(15);
						stmt.bindNull(16);
						stmt.bindNull(17);
						stmt.bindNull(18);
					}
					final SharedOfferEntity _tmpOffer = _tmpLastMessageContent.getOffer();
					if (_tmpOffer != null) {
						if (_tmpOffer.getOfferId() == null) {
							stmt.bindNull(19);
						} else {
							stmt.bindString(19, _tmpOffer.getOfferId());
						}
						if (_tmpOffer.getMerchantId() == null) {
							stmt.bindNull(20);
						} else {
							stmt.bindString(20, _tmpOffer.getMerchantId());
						}
						if (_tmpOffer.getDisplayName() == null) {
							stmt.bindNull(21);
						} else {
							stmt.bindString(21, _tmpOffer.getDisplayName());
						}
						if (_tmpOffer.getAvatarUrl() == null) {
							stmt.bindNull(22);
						} else {
							stmt.bindString(22, _tmpOffer.getAvatarUrl());
						}
					} else {
						stmt.bindNull(19);
						stmt.bindNull(20);
						stmt.bindNull(21);
						stmt.bindNull(22);
					}
					final SharedMerchantEntity _tmpMerchant = _tmpLastMessageContent.getMerchant();
					if (_tmpMerchant != null) {
						if (_tmpMerchant.getMerchantId() == null) {
							stmt.bindNull(23);
						} else {
							stmt.bindString(23, _tmpMerchant.getMerchantId());
						}
						if (_tmpMerchant.getDisplayName() == null) {
							stmt.bindNull(24);
						} else {
							stmt.bindString(24, _tmpMerchant.getDisplayName());
						}
						if (_tmpMerchant.getAvatarUrl() == null) {
							stmt.bindNull(25);
						} else {
							stmt.bindString(25, _tmpMerchant.getAvatarUrl());
						}
					} else {
						stmt.bindNull(23);
						stmt.bindNull(24);
						stmt.bindNull(25);
					}
				} else {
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
					stmt.bindNull(23);
					stmt.bindNull(24);
					stmt.bindNull(25);
				}
				// Position 26 is the WHERE key and is taken from the entity itself. If no row has
				// that id, the update changes nothing and raises no error. A null id binds NULL,
				// and `chat_id = NULL` is never true in SQL, so it matches no row.
				if (value.getChatId() == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.getChatId());
				}
			}
		};
		// Room keeps one compiled copy of each shared statement and hands it out through
		// acquire(); callers release() it so the next caller can reuse that compiled copy instead
		// of compiling again.
		this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM chats WHERE chat_id = ?";
				return _query;
			}
		};
		// The statement names only `chats`; it says nothing about rows in `participants` or
		// `chat_participant`.
		this.__preparedStmtOfClearChats = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM chats";
				return _query;
			}
		};
		// There is no WHERE clause, so every chat row gets the same unread_count. Example: binding
		// 0 to a table whose counts are 3, 0 and 5 leaves 0, 0 and 0.
		this.__preparedStmtOfUpdateUnreadCount = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE chats SET unread_count = ?";
				return _query;
			}
		};
	}

	/**
	 * Returns a Single that reads one chat with its participants each time it is subscribed. A
	 * missing chat surfaces as an error rather than a value, because a Single ends with exactly
	 * one item or an error.
	 */
	@Override
	public Single<ChatEntity> getChatOnce(final String id) {
		// Each column is aliased to its own name, so the name-based index lookups below find it.
		// The only parameter is the chat id.
		final String _sql = "SELECT `chats`.`chat_id` AS `chat_id`, `chats`.`created_at` AS `created_at`, `chats`.`updated_at` AS `updated_at`, `chats`.`title` AS `title`, `chats`.`unread_count` AS `unread_count`, `chats`.`is_secret` AS `is_secret`, `chats`.`request_status` AS `request_status`, `chats`.`chat_status` AS `chat_status`, `chats`.`message_content_message_created_at` AS `message_content_message_created_at`, `chats`.`message_content_content_type` AS `message_content_content_type`, `chats`.`message_content_text` AS `message_content_text`, `chats`.`message_content_url` AS `message_content_url`, `chats`.`message_content_thumbnail` AS `message_content_thumbnail`, `chats`.`message_content_shared_post_postId` AS `message_content_shared_post_postId`, `chats`.`message_content_shared_post_episodeId` AS `message_content_shared_post_episodeId`, `chats`.`message_content_shared_post_authorId` AS `message_content_shared_post_authorId`, `chats`.`message_content_shared_post_displayName` AS `message_content_shared_post_displayName`, `chats`.`message_content_shared_post_avatarUrl` AS `message_content_shared_post_avatarUrl`, `chats`.`message_content_shared_offer_offerId` AS `message_content_shared_offer_offerId`, `chats`.`message_content_shared_offer_merchantId` AS `message_content_shared_offer_merchantId`, `chats`.`message_content_shared_offer_displayName` AS `message_content_shared_offer_displayName`, `chats`.`message_content_shared_offer_avatarUrl` AS `message_content_shared_offer_avatarUrl`, `chats`.`message_content_shared_merchant_merchantId` AS `message_content_shared_merchant_merchantId`, `chats`.`message_content_shared_merchant_displayName` AS `message_content_shared_merchant_displayName`, `chats`.`message_content_shared_merchant_avatarUrl` AS `message_content_shared_merchant_avatarUrl` FROM chats WHERE chat_id = ?";
		// Takes a query object from Room's pool, sized for one bound argument.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// The id is bound here, when getChatOnce is called, not when the Single is subscribed, so
		// every later run of call() queries the same id.
		if (id == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, id);
		}
		// createSingle runs call() when a subscriber attaches. Any exception thrown by call(),
		// including the EmptyResultSetException below, reaches the subscriber through onError.
		return RxRoom.createSingle(new Callable<ChatEntity>() {
			@Override
			public ChatEntity call() throws Exception {
				// Both the chat query and the participant query run between beginTransaction() and endTransaction(). setTransactionSuccessful() is
				// reached only after both have completed without throwing.
				__db.beginTransaction();
				try {
					// The true argument lets DBUtil copy the result into memory first, which
					// matters because this cursor is walked twice: once for keys and once for
					// entities. The null argument means there is no cancellation signal.
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						// Column indices are looked up once per run. getColumnIndexOrThrow throws
						// when the result lacks a column, so a renamed column fails here instead
						// of silently reading the wrong field.
						final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
						final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
						final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
						final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
						final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
						final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
						final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "request_status");
						final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
						final int _cursorIndexOfMessageContentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_message_created_at");
						final int _cursorIndexOfMessageContentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_content_type");
						final int _cursorIndexOfMessageContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_text");
						final int _cursorIndexOfMessageContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_url");
						final int _cursorIndexOfMessageContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_thumbnail");
						final int _cursorIndexOfMessageContentPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_postId");
						final int _cursorIndexOfMessageContentPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_episodeId");
						final int _cursorIndexOfMessageContentPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_authorId");
						final int _cursorIndexOfMessageContentPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_displayName");
						final int _cursorIndexOfMessageContentPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_avatarUrl");
						final int _cursorIndexOfMessageContentOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_offerId");
						final int _cursorIndexOfMessageContentOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_merchantId");
						final int _cursorIndexOfMessageContentOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_displayName");
						final int _cursorIndexOfMessageContentOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_avatarUrl");
						final int _cursorIndexOfMessageContentMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_merchantId");
						final int _cursorIndexOfMessageContentMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_displayName");
						final int _cursorIndexOfMessageContentMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_avatarUrl");
						// Maps each distinct chat id in the result to the list that will receive
						// its participants. The same list object is later handed to the
						// ChatEntity, so filling the map also fills the results.
						final ArrayMap<String, ArrayList<ChatParticipantEntity>> _collectionParticipants = new ArrayMap<String, ArrayList<ChatParticipantEntity>>();
						// The first pass only collects keys. The get() check skips ids already
						// seen, so a repeated id keeps its first list instead of being given a
						// fresh empty one.
						while(_cursor.moveToNext()) {
							final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
							if (_collectionParticipants.get(_tmpKey) == null) {
								_collectionParticipants.put(_tmpKey, new ArrayList<ChatParticipantEntity>());
							}
						}
						// Rewinds to before the first row. Without it, the cursor would stay past
						// the end after the key pass, and the entity pass would find no rows.
						_cursor.moveToPosition(-1);
						// Runs the participant query inside the same transaction as the chat
						// query, so the lists are read in the same transaction as the rows they
						// belong to.
						__fetchRelationshipParticipants(_collectionParticipants);
						final ChatEntity _result;
						// Only the first row becomes a result. With WHERE chat_id = ? that is a
						// row for the requested id; any later row is not read.
						if(_cursor.moveToFirst()) {
							final OriginChatEntity _tmpChat;
							// The chat is null only when all 25 columns are NULL. A single
							// non-NULL column is enough to build it, and the remaining NULL
							// columns are read as null strings or zero numbers.
							if (! (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfRequestStatus) && _cursor.isNull(_cursorIndexOfChatStatus) && _cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
								final String _tmpChatId;
								_tmpChatId = _cursor.getString(_cursorIndexOfChatId);
								final long _tmpCreatedAt;
								_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
								final long _tmpUpdatedAt;
								_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
								final String _tmpTitle;
								_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
								final int _tmpUnreadCount;
								_tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
								final boolean _tmpIsSecret;
								final int _tmp;
								// Any non-zero stored value reads as true: 1 gives true, 0 gives
								// false, and NULL reads as 0 and so gives false.
								_tmp = _cursor.getInt(_cursorIndexOfIsSecret);
								_tmpIsSecret = _tmp != 0;
								final int _tmpRequestStatus;
								_tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
								final int _tmpChatStatus;
								_tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
								final MessageContentEntity _tmpLastMessageContent;
								// These 17 columns decide whether a last message exists. Example:
								// a row with only message_content_text set still yields a message,
								// with its created_at and content_type read as 0 and its three
								// shared groups null.
								if (! (_cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
									final long _tmpCreatedAt_1;
									_tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageContentCreatedAt);
									final int _tmpContentType;
									_tmpContentType = _cursor.getInt(_cursorIndexOfMessageContentContentType);
									final String _tmpText;
									_tmpText = _cursor.getString(_cursorIndexOfMessageContentText);
									final String _tmpUrl;
									_tmpUrl = _cursor.getString(_cursorIndexOfMessageContentUrl);
									final String _tmpThumbnail;
									_tmpThumbnail = _cursor.getString(_cursorIndexOfMessageContentThumbnail);
									final SharedPostEntity _tmpPost;
									// The same rule applies to each group: the post is built if
									// any of its five columns is non-NULL, and is null otherwise.
									if (! (_cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl))) {
										final String _tmpPostId;
										_tmpPostId = _cursor.getString(_cursorIndexOfMessageContentPostPostId);
										final String _tmpEpisodeId;
										_tmpEpisodeId = _cursor.getString(_cursorIndexOfMessageContentPostEpisodeId);
										final String _tmpAuthorId;
										_tmpAuthorId = _cursor.getString(_cursorIndexOfMessageContentPostAuthorId);
										final String _tmpDisplayName;
										_tmpDisplayName = _cursor.getString(_cursorIndexOfMessageContentPostDisplayName);
										final String _tmpAvatarUrl;
										_tmpAvatarUrl = _cursor.getString(_cursorIndexOfMessageContentPostAvatarUrl);
										_tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
									}  else  {
										_tmpPost = null;
									}
									final SharedOfferEntity _tmpOffer;
									// The offer check covers its four columns and is made without
									// regard to whether a post was found.
									if (! (_cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl))) {
										final String _tmpOfferId;
										_tmpOfferId = _cursor.getString(_cursorIndexOfMessageContentOfferOfferId);
										final String _tmpMerchantId;
										_tmpMerchantId = _cursor.getString(_cursorIndexOfMessageContentOfferMerchantId);
										final String _tmpDisplayName_1;
										_tmpDisplayName_1 = _cursor.getString(_cursorIndexOfMessageContentOfferDisplayName);
										final String _tmpAvatarUrl_1;
										_tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfMessageContentOfferAvatarUrl);
										_tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
									}  else  {
										_tmpOffer = null;
									}
									final SharedMerchantEntity _tmpMerchant;
									// The merchant check covers its three columns; a merchant can
									// be built even when the post and offer are null.
									if (! (_cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
										final String _tmpMerchantId_1;
										_tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMessageContentMerchantMerchantId);
										final String _tmpDisplayName_2;
										_tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantDisplayName);
										final String _tmpAvatarUrl_2;
										_tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantAvatarUrl);
										_tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
									}  else  {
										_tmpMerchant = null;
									}
									_tmpLastMessageContent = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
								}  else  {
									_tmpLastMessageContent = null;
								}
								// The constructor takes the last message sixth, before isSecret,
								// which is not the column order. This argument list must stay
								// matched to OriginChatEntity's constructor whenever either one
								// changes.
								_tmpChat = new OriginChatEntity(_tmpChatId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpUnreadCount,_tmpLastMessageContent,_tmpIsSecret,_tmpRequestStatus,_tmpChatStatus);
							}  else  {
								_tmpChat = null;
							}
							final ArrayList<ChatParticipantEntity> _tmpParticipantsCollection;
							final String _tmpKey_1;
							// The chat id is read again to find the participant list. A NULL id
							// reads as null, which ArrayMap accepts as a key, so the lookup still
							// finds the list made in the key pass.
							_tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
							_tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
							final ArrayList<ChatParticipantEntity> _tmpParticipants;
							// Falls back to a fresh empty list if the key is absent, so every
							// ChatEntity gets a non-null participant list.
							if(_tmpParticipantsCollection != null) {
								_tmpParticipants = _tmpParticipantsCollection;
							} else {
								_tmpParticipants = new ArrayList<ChatParticipantEntity>();
							}
							_result = new ChatEntity(_tmpChat,_tmpParticipants);
						} else {
							_result = null;
						}
						// When no row is found, setTransactionSuccessful() is skipped and the exception is thrown. endTransaction()
						// still runs from the outer finally.
						if(_result != null) {
							__db.setTransactionSuccessful();
							return _result;
						} else {
							// The message carries the SQL text from getSql(), which shows which
							// query came back empty.
							throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
						}
					} finally {
						// The cursor is closed before endTransaction() runs in the outer finally,
						// whether a result was built or an exception was thrown.
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			// release() runs only when the callable is finalized, not after each call, so call() can run
			// more than once against the same bound statement. getChat, which runs once, calls release()
			// in its finally instead.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Streams the chat with the given id together with its participants, and reruns the query
	 * whenever Room reports a write to any of the named tables.
	 */
	@Override
	public Flowable<ChatEntity> observeChat(final String chatId) {
		final String _sql = "SELECT `chats`.`chat_id` AS `chat_id`, `chats`.`created_at` AS `created_at`, `chats`.`updated_at` AS `updated_at`, `chats`.`title` AS `title`, `chats`.`unread_count` AS `unread_count`, `chats`.`is_secret` AS `is_secret`, `chats`.`request_status` AS `request_status`, `chats`.`chat_status` AS `chat_status`, `chats`.`message_content_message_created_at` AS `message_content_message_created_at`, `chats`.`message_content_content_type` AS `message_content_content_type`, `chats`.`message_content_text` AS `message_content_text`, `chats`.`message_content_url` AS `message_content_url`, `chats`.`message_content_thumbnail` AS `message_content_thumbnail`, `chats`.`message_content_shared_post_postId` AS `message_content_shared_post_postId`, `chats`.`message_content_shared_post_episodeId` AS `message_content_shared_post_episodeId`, `chats`.`message_content_shared_post_authorId` AS `message_content_shared_post_authorId`, `chats`.`message_content_shared_post_displayName` AS `message_content_shared_post_displayName`, `chats`.`message_content_shared_post_avatarUrl` AS `message_content_shared_post_avatarUrl`, `chats`.`message_content_shared_offer_offerId` AS `message_content_shared_offer_offerId`, `chats`.`message_content_shared_offer_merchantId` AS `message_content_shared_offer_merchantId`, `chats`.`message_content_shared_offer_displayName` AS `message_content_shared_offer_displayName`, `chats`.`message_content_shared_offer_avatarUrl` AS `message_content_shared_offer_avatarUrl`, `chats`.`message_content_shared_merchant_merchantId` AS `message_content_shared_merchant_merchantId`, `chats`.`message_content_shared_merchant_displayName` AS `message_content_shared_merchant_displayName`, `chats`.`message_content_shared_merchant_avatarUrl` AS `message_content_shared_merchant_avatarUrl` FROM chats WHERE chat_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (chatId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, chatId);
		}
		// The three table names cover the chat row and both sides of the participant join. Adding
		// a link, changing a participant or editing the chat each cause a rerun; a write to a
		// table left off this list would not refresh subscribers.
		return RxRoom.createFlowable(__db, true, new String[]{"chat_participant","participants","chats"}, new Callable<ChatEntity>() {
			@Override
			public ChatEntity call() throws Exception {
				__db.beginTransaction();
				try {
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
						final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
						final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
						final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
						final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
						final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
						final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "request_status");
						final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
						final int _cursorIndexOfMessageContentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_message_created_at");
						final int _cursorIndexOfMessageContentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_content_type");
						final int _cursorIndexOfMessageContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_text");
						final int _cursorIndexOfMessageContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_url");
						final int _cursorIndexOfMessageContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_thumbnail");
						final int _cursorIndexOfMessageContentPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_postId");
						final int _cursorIndexOfMessageContentPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_episodeId");
						final int _cursorIndexOfMessageContentPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_authorId");
						final int _cursorIndexOfMessageContentPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_displayName");
						final int _cursorIndexOfMessageContentPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_avatarUrl");
						final int _cursorIndexOfMessageContentOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_offerId");
						final int _cursorIndexOfMessageContentOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_merchantId");
						final int _cursorIndexOfMessageContentOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_displayName");
						final int _cursorIndexOfMessageContentOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_avatarUrl");
						final int _cursorIndexOfMessageContentMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_merchantId");
						final int _cursorIndexOfMessageContentMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_displayName");
						final int _cursorIndexOfMessageContentMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_avatarUrl");
						// The map and its lists are rebuilt on every rerun, so each emission
						// carries new list objects rather than lists shared with earlier
						// emissions.
						final ArrayMap<String, ArrayList<ChatParticipantEntity>> _collectionParticipants = new ArrayMap<String, ArrayList<ChatParticipantEntity>>();
						while(_cursor.moveToNext()) {
							final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
							if (_collectionParticipants.get(_tmpKey) == null) {
								_collectionParticipants.put(_tmpKey, new ArrayList<ChatParticipantEntity>());
							}
						}
						_cursor.moveToPosition(-1);
						__fetchRelationshipParticipants(_collectionParticipants);
						final ChatEntity _result;
						// Only the first row is used, as in getChatOnce; no exception is thrown
						// when there is none.
						if(_cursor.moveToFirst()) {
							final OriginChatEntity _tmpChat;
							// For a row written by the insertion adapter, created_at and
							// updated_at are never NULL, so this test always passes and the chat
							// part is always built.
							if (! (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfRequestStatus) && _cursor.isNull(_cursorIndexOfChatStatus) && _cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
								final String _tmpChatId;
								_tmpChatId = _cursor.getString(_cursorIndexOfChatId);
								final long _tmpCreatedAt;
								_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
								final long _tmpUpdatedAt;
								_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
								final String _tmpTitle;
								_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
								final int _tmpUnreadCount;
								_tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
								final boolean _tmpIsSecret;
								final int _tmp;
								_tmp = _cursor.getInt(_cursorIndexOfIsSecret);
								_tmpIsSecret = _tmp != 0;
								final int _tmpRequestStatus;
								_tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
								final int _tmpChatStatus;
								_tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
								final MessageContentEntity _tmpLastMessageContent;
								// Because a stored message always has non-NULL created_at and
								// content_type, this test fails only for rows written with no last
								// message at all.
								if (! (_cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
									final long _tmpCreatedAt_1;
									_tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageContentCreatedAt);
									final int _tmpContentType;
									_tmpContentType = _cursor.getInt(_cursorIndexOfMessageContentContentType);
									final String _tmpText;
									_tmpText = _cursor.getString(_cursorIndexOfMessageContentText);
									final String _tmpUrl;
									_tmpUrl = _cursor.getString(_cursorIndexOfMessageContentUrl);
									final String _tmpThumbnail;
									_tmpThumbnail = _cursor.getString(_cursorIndexOfMessageContentThumbnail);
									final SharedPostEntity _tmpPost;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl))) {
										final String _tmpPostId;
										_tmpPostId = _cursor.getString(_cursorIndexOfMessageContentPostPostId);
										final String _tmpEpisodeId;
										_tmpEpisodeId = _cursor.getString(_cursorIndexOfMessageContentPostEpisodeId);
										final String _tmpAuthorId;
										_tmpAuthorId = _cursor.getString(_cursorIndexOfMessageContentPostAuthorId);
										final String _tmpDisplayName;
										_tmpDisplayName = _cursor.getString(_cursorIndexOfMessageContentPostDisplayName);
										final String _tmpAvatarUrl;
										_tmpAvatarUrl = _cursor.getString(_cursorIndexOfMessageContentPostAvatarUrl);
										_tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
									}  else  {
										_tmpPost = null;
									}
									final SharedOfferEntity _tmpOffer;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl))) {
										final String _tmpOfferId;
										_tmpOfferId = _cursor.getString(_cursorIndexOfMessageContentOfferOfferId);
										final String _tmpMerchantId;
										_tmpMerchantId = _cursor.getString(_cursorIndexOfMessageContentOfferMerchantId);
										final String _tmpDisplayName_1;
										_tmpDisplayName_1 = _cursor.getString(_cursorIndexOfMessageContentOfferDisplayName);
										final String _tmpAvatarUrl_1;
										_tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfMessageContentOfferAvatarUrl);
										_tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
									}  else  {
										_tmpOffer = null;
									}
									final SharedMerchantEntity _tmpMerchant;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
										final String _tmpMerchantId_1;
										_tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMessageContentMerchantMerchantId);
										final String _tmpDisplayName_2;
										_tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantDisplayName);
										final String _tmpAvatarUrl_2;
										_tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantAvatarUrl);
										_tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
									}  else  {
										_tmpMerchant = null;
									}
									_tmpLastMessageContent = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
								}  else  {
									_tmpLastMessageContent = null;
								}
								_tmpChat = new OriginChatEntity(_tmpChatId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpUnreadCount,_tmpLastMessageContent,_tmpIsSecret,_tmpRequestStatus,_tmpChatStatus);
							}  else  {
								_tmpChat = null;
							}
							final ArrayList<ChatParticipantEntity> _tmpParticipantsCollection;
							final String _tmpKey_1;
							_tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
							_tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
							final ArrayList<ChatParticipantEntity> _tmpParticipants;
							if(_tmpParticipantsCollection != null) {
								_tmpParticipants = _tmpParticipantsCollection;
							} else {
								_tmpParticipants = new ArrayList<ChatParticipantEntity>();
							}
							// Each emission is a new ChatEntity; objects emitted earlier are not
							// updated in place when the chat changes.
							_result = new ChatEntity(_tmpChat,_tmpParticipants);
						} else {
							// With no row, _result stays null. setTransactionSuccessful() still runs, because an empty
							// result is not an error here.
							_result = null;
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Blocking update of one chat row by its id, run in its own transaction. It returns nothing,
	 * so a caller cannot tell whether any row matched.
	 */
	@Override
	public void updateOriginChat(final OriginChatEntity originChat) {
		// Room's check that this blocking call is not being made from inside a suspending
		// transaction; if it is, the check throws before any work starts.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// setTransactionSuccessful() is reached only if the update did not throw, and endTransaction() runs in either case.
			__updateAdapterOfOriginChatEntity.handle(originChat);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Blocking insert of one chat row. Because the statement is INSERT OR REPLACE, inserting an id
	 * that already exists removes the old row and writes the new one in full. A stored
	 * unread_count of 5 becomes whatever the entity carries, and a null last message clears all
	 * message columns.
	 */
	@Override
	public void insertOriginChat(final OriginChatEntity chatEntity) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// insert() acquires the adapter's shared statement, runs bind() for this entity,
			// executes the insert and releases the statement again.
			__insertionAdapterOfOriginChatEntity.insert(chatEntity);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Streams the total of unread_count across all chat rows, not the number of rows, and reruns
	 * after any write to `chats`.
	 */
	@Override
	public Flowable<Integer> observeChatCount() {
		// Example: rows with unread counts 3, 0 and 5 give 8. SQLite's SUM returns NULL over zero
		// rows, so an empty table gives null here, not 0.
		final String _sql = "SELECT SUM(unread_count) FROM chats";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return RxRoom.createFlowable(__db, true, new String[]{"chats"}, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				__db.beginTransaction();
				try {
					// false: this cursor is read once and no relation is loaded, so no copy is
					// requested.
					final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
					try {
						final Integer _result;
						if(_cursor.moveToFirst()) {
							final Integer _tmp;
							// Column 0 is the only result column, and its NULL case is kept as a
							// null Integer instead of being read as 0. RxJava 2 carries no null
							// items, so that case never reaches subscribers as a number.
							if (_cursor.isNull(0)) {
								_tmp = null;
							} else {
								_tmp = _cursor.getInt(0);
							}
							_result = _tmp;
						} else {
							_result = null;
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * The superclass body runs between beginTransaction() and setTransactionSuccessful(). If it throws partway through, setTransactionSuccessful() is skipped
	 * and endTransaction() still runs.
	 */
	@Override
	public void insertChats(final List<ChatEntity> chatList) {
		__db.beginTransaction();
		try {
			// Any of this class's transactional methods that the superclass body calls open nested
			// transactions inside this one. Their writes become permanent only when this outer
			// transaction is marked successful and ended.
			super.insertChats(chatList);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Blocking insert of one participant; a participant that conflicts on a key with a stored one
	 * is replaced. It does not link the participant to any chat; insertParticipantCrossRef does
	 * that.
	 */
	@Override
	public void insertParticipant(final ChatParticipantEntity participant) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The adapter binds all seven columns on each call, so no value from an earlier
			// participant stays on the reused statement.
			__insertionAdapterOfChatParticipantEntity.insert(participant);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	// Sets the unread count of every chat to the given value.
	@Override
	public Completable removeChatsByStatus(final int unreadCount) {
		// The callable acquires the statement, binds the value, runs the update and hands the
		// statement back through release(_stmt) in finally. The statement is returned even when the
		// update throws.
		return Completable.fromCallable(new Callable<Void>() {
			// fromCallable defers the work until subscription, so nothing has changed when this
			// method returns. Every subscription runs the update again with the same captured
			// value.
			@Override
			public Void call() throws Exception {
				final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
				// The int is widened to long for binding; position 1 is the statement's only
				// placeholder.
				_stmt.bindLong(1, unreadCount);
				__db.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return null;
				} finally {
					__db.endTransaction();
					__preparedStmtOfUpdateUnreadCount.release(_stmt);
				}
			}
		});
	}

	/**
	 * Blocking read of one chat and its participants. Unlike getChatOnce, it returns null when no
	 * row matches instead of failing.
	 */
	@Override
	public ChatEntity getChat(final String id) {
		final String _sql = "SELECT `chats`.`chat_id` AS `chat_id`, `chats`.`created_at` AS `created_at`, `chats`.`updated_at` AS `updated_at`, `chats`.`title` AS `title`, `chats`.`unread_count` AS `unread_count`, `chats`.`is_secret` AS `is_secret`, `chats`.`request_status` AS `request_status`, `chats`.`chat_status` AS `chat_status`, `chats`.`message_content_message_created_at` AS `message_content_message_created_at`, `chats`.`message_content_content_type` AS `message_content_content_type`, `chats`.`message_content_text` AS `message_content_text`, `chats`.`message_content_url` AS `message_content_url`, `chats`.`message_content_thumbnail` AS `message_content_thumbnail`, `chats`.`message_content_shared_post_postId` AS `message_content_shared_post_postId`, `chats`.`message_content_shared_post_episodeId` AS `message_content_shared_post_episodeId`, `chats`.`message_content_shared_post_authorId` AS `message_content_shared_post_authorId`, `chats`.`message_content_shared_post_displayName` AS `message_content_shared_post_displayName`, `chats`.`message_content_shared_post_avatarUrl` AS `message_content_shared_post_avatarUrl`, `chats`.`message_content_shared_offer_offerId` AS `message_content_shared_offer_offerId`, `chats`.`message_content_shared_offer_merchantId` AS `message_content_shared_offer_merchantId`, `chats`.`message_content_shared_offer_displayName` AS `message_content_shared_offer_displayName`, `chats`.`message_content_shared_offer_avatarUrl` AS `message_content_shared_offer_avatarUrl`, `chats`.`message_content_shared_merchant_merchantId` AS `message_content_shared_merchant_merchantId`, `chats`.`message_content_shared_merchant_displayName` AS `message_content_shared_merchant_displayName`, `chats`.`message_content_shared_merchant_avatarUrl` AS `message_content_shared_merchant_avatarUrl` FROM chats WHERE chat_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (id == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, id);
		}
		// Every synchronous method here calls assertNotSuspendingTransaction() before beginTransaction(). The callables handed to RxRoom and
		// Completable do not.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// As in the Rx readers, passing true lets DBUtil copy the rows before the key pass and
			// the entity pass each walk them.
			final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
			try {
				final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
				final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
				final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
				final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
				final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
				final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
				final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "request_status");
				final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
				final int _cursorIndexOfMessageContentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_message_created_at");
				final int _cursorIndexOfMessageContentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_content_type");
				final int _cursorIndexOfMessageContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_text");
				final int _cursorIndexOfMessageContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_url");
				final int _cursorIndexOfMessageContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_thumbnail");
				final int _cursorIndexOfMessageContentPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_postId");
				final int _cursorIndexOfMessageContentPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_episodeId");
				final int _cursorIndexOfMessageContentPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_authorId");
				final int _cursorIndexOfMessageContentPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_displayName");
				final int _cursorIndexOfMessageContentPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_avatarUrl");
				final int _cursorIndexOfMessageContentOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_offerId");
				final int _cursorIndexOfMessageContentOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_merchantId");
				final int _cursorIndexOfMessageContentOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_displayName");
				final int _cursorIndexOfMessageContentOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_avatarUrl");
				final int _cursorIndexOfMessageContentMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_merchantId");
				final int _cursorIndexOfMessageContentMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_displayName");
				final int _cursorIndexOfMessageContentMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_avatarUrl");
				// The map and its lists are built for each call and leave with the result; nothing
				// is cached between calls.
				final ArrayMap<String, ArrayList<ChatParticipantEntity>> _collectionParticipants = new ArrayMap<String, ArrayList<ChatParticipantEntity>>();
				while(_cursor.moveToNext()) {
					final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
					if (_collectionParticipants.get(_tmpKey) == null) {
						_collectionParticipants.put(_tmpKey, new ArrayList<ChatParticipantEntity>());
					}
				}
				_cursor.moveToPosition(-1);
				__fetchRelationshipParticipants(_collectionParticipants);
				final ChatEntity _result;
				if(_cursor.moveToFirst()) {
					final OriginChatEntity _tmpChat;
					if (! (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfRequestStatus) && _cursor.isNull(_cursorIndexOfChatStatus) && _cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
						final String _tmpChatId;
						_tmpChatId = _cursor.getString(_cursorIndexOfChatId);
						final long _tmpCreatedAt;
						_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
						final long _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
						final String _tmpTitle;
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
						final int _tmpUnreadCount;
						_tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
						final boolean _tmpIsSecret;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsSecret);
						_tmpIsSecret = _tmp != 0;
						final int _tmpRequestStatus;
						_tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
						final int _tmpChatStatus;
						_tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
						final MessageContentEntity _tmpLastMessageContent;
						if (! (_cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
							final long _tmpCreatedAt_1;
							_tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageContentCreatedAt);
							final int _tmpContentType;
							_tmpContentType = _cursor.getInt(_cursorIndexOfMessageContentContentType);
							final String _tmpText;
							_tmpText = _cursor.getString(_cursorIndexOfMessageContentText);
							final String _tmpUrl;
							_tmpUrl = _cursor.getString(_cursorIndexOfMessageContentUrl);
							final String _tmpThumbnail;
							_tmpThumbnail = _cursor.getString(_cursorIndexOfMessageContentThumbnail);
							final SharedPostEntity _tmpPost;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl))) {
								final String _tmpPostId;
								_tmpPostId = _cursor.getString(_cursorIndexOfMessageContentPostPostId);
								final String _tmpEpisodeId;
								_tmpEpisodeId = _cursor.getString(_cursorIndexOfMessageContentPostEpisodeId);
								final String _tmpAuthorId;
								_tmpAuthorId = _cursor.getString(_cursorIndexOfMessageContentPostAuthorId);
								final String _tmpDisplayName;
								_tmpDisplayName = _cursor.getString(_cursorIndexOfMessageContentPostDisplayName);
								final String _tmpAvatarUrl;
								_tmpAvatarUrl = _cursor.getString(_cursorIndexOfMessageContentPostAvatarUrl);
								_tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
							}  else  {
								_tmpPost = null;
							}
							final SharedOfferEntity _tmpOffer;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl))) {
								final String _tmpOfferId;
								_tmpOfferId = _cursor.getString(_cursorIndexOfMessageContentOfferOfferId);
								final String _tmpMerchantId;
								_tmpMerchantId = _cursor.getString(_cursorIndexOfMessageContentOfferMerchantId);
								final String _tmpDisplayName_1;
								_tmpDisplayName_1 = _cursor.getString(_cursorIndexOfMessageContentOfferDisplayName);
								final String _tmpAvatarUrl_1;
								_tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfMessageContentOfferAvatarUrl);
								_tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
							}  else  {
								_tmpOffer = null;
							}
							final SharedMerchantEntity _tmpMerchant;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
								final String _tmpMerchantId_1;
								_tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMessageContentMerchantMerchantId);
								final String _tmpDisplayName_2;
								_tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantDisplayName);
								final String _tmpAvatarUrl_2;
								_tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantAvatarUrl);
								_tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
							}  else  {
								_tmpMerchant = null;
							}
							_tmpLastMessageContent = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
						}  else  {
							_tmpLastMessageContent = null;
						}
						_tmpChat = new OriginChatEntity(_tmpChatId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpUnreadCount,_tmpLastMessageContent,_tmpIsSecret,_tmpRequestStatus,_tmpChatStatus);
					}  else  {
						_tmpChat = null;
					}
					final ArrayList<ChatParticipantEntity> _tmpParticipantsCollection;
					final String _tmpKey_1;
					_tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
					_tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
					final ArrayList<ChatParticipantEntity> _tmpParticipants;
					if(_tmpParticipantsCollection != null) {
						_tmpParticipants = _tmpParticipantsCollection;
					} else {
						_tmpParticipants = new ArrayList<ChatParticipantEntity>();
					}
					_result = new ChatEntity(_tmpChat,_tmpParticipants);
				} else {
					_result = null;
				}
				// Null comes back for a missing chat, so callers must check for it; the commit
				// happens for both outcomes.
				__db.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				// After release() the query object belongs to Room's pool again and may be rebound
				// by another caller, so _statement must not be used past this point.
				_statement.release();
			}
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Blocking insert of one link row in its own transaction. After it commits, the readers that
	 * name `chat_participant` rerun and pick up the new participant for that chat.
	 */
	@Override
	public void insertParticipantCrossRef(final ChatEntityParticipantCrossRef chatRef) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// An existing link that conflicts on a key is replaced rather than rejected, so
			// repeating a call for the same pair does not throw.
			__insertionAdapterOfChatEntityParticipantCrossRef.insert(chatRef);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * The superclass body runs between beginTransaction() and setTransactionSuccessful(). A failure inside it skips setTransactionSuccessful(), and endTransaction() still
	 * runs.
	 */
	@Override
	public void insertChat(final ChatEntity chat) {
		__db.beginTransaction();
		try {
			super.insertChat(chat);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * The superclass body runs between beginTransaction() and setTransactionSuccessful(). A failure partway through skips setTransactionSuccessful(), and endTransaction()
	 * still runs.
	 */
	@Override
	public void replaceChats(final List<ChatEntity> chatList) {
		__db.beginTransaction();
		try {
			// Room refreshes its change tracking when the outermost transaction ends, so the
			// Flowable readers here rerun once the whole replacement is done rather than partway
			// through it.
			super.replaceChats(chatList);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Blocking delete of the chat row with the given id. A null id binds NULL, and since `chat_id
	 * = NULL` is never true, nothing is deleted.
	 */
	@Override
	public void deleteChat(final String id) {
		__db.assertNotSuspendingTransaction();
		// The shared statement is taken and bound before the transaction starts; its binding stays
		// in place until the next acquire rebinds it.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
		if (id == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, id);
		}
		__db.beginTransaction();
		try {
			// executeUpdateDelete returns the number of rows removed, which is dropped here, so
			// deleting an unknown id is silent.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// The statement is handed back after endTransaction(), in finally, so it is returned even when the
			// delete throws.
			__preparedStmtOfDeleteChat.release(_stmt);
		}
	}

	/**
	 * Blocking removal of every chat row with one statement, inside its own transaction.
	 */
	@Override
	public void clearChats() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfClearChats.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfClearChats.release(_stmt);
		}
	}

	/**
	 * Blocking read of every chat whose chat_status equals the given value, each with its
	 * participants. It returns an empty list, never null, when no rows match.
	 */
	@Override
	public List<ChatEntity> getChats(final int status) {
		final String _sql = "SELECT `chats`.`chat_id` AS `chat_id`, `chats`.`created_at` AS `created_at`, `chats`.`updated_at` AS `updated_at`, `chats`.`title` AS `title`, `chats`.`unread_count` AS `unread_count`, `chats`.`is_secret` AS `is_secret`, `chats`.`request_status` AS `request_status`, `chats`.`chat_status` AS `chat_status`, `chats`.`message_content_message_created_at` AS `message_content_message_created_at`, `chats`.`message_content_content_type` AS `message_content_content_type`, `chats`.`message_content_text` AS `message_content_text`, `chats`.`message_content_url` AS `message_content_url`, `chats`.`message_content_thumbnail` AS `message_content_thumbnail`, `chats`.`message_content_shared_post_postId` AS `message_content_shared_post_postId`, `chats`.`message_content_shared_post_episodeId` AS `message_content_shared_post_episodeId`, `chats`.`message_content_shared_post_authorId` AS `message_content_shared_post_authorId`, `chats`.`message_content_shared_post_displayName` AS `message_content_shared_post_displayName`, `chats`.`message_content_shared_post_avatarUrl` AS `message_content_shared_post_avatarUrl`, `chats`.`message_content_shared_offer_offerId` AS `message_content_shared_offer_offerId`, `chats`.`message_content_shared_offer_merchantId` AS `message_content_shared_offer_merchantId`, `chats`.`message_content_shared_offer_displayName` AS `message_content_shared_offer_displayName`, `chats`.`message_content_shared_offer_avatarUrl` AS `message_content_shared_offer_avatarUrl`, `chats`.`message_content_shared_merchant_merchantId` AS `message_content_shared_merchant_merchantId`, `chats`.`message_content_shared_merchant_displayName` AS `message_content_shared_merchant_displayName`, `chats`.`message_content_shared_merchant_avatarUrl` AS `message_content_shared_merchant_avatarUrl` FROM chats WHERE chat_status = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// Bound with bindLong, so the int is compared numerically against the stored chat_status.
		_statement.bindLong(1, status);
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
			try {
				final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
				final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
				final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
				final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
				final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
				final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
				final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "request_status");
				final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
				final int _cursorIndexOfMessageContentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_message_created_at");
				final int _cursorIndexOfMessageContentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_content_type");
				final int _cursorIndexOfMessageContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_text");
				final int _cursorIndexOfMessageContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_url");
				final int _cursorIndexOfMessageContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_thumbnail");
				final int _cursorIndexOfMessageContentPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_postId");
				final int _cursorIndexOfMessageContentPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_episodeId");
				final int _cursorIndexOfMessageContentPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_authorId");
				final int _cursorIndexOfMessageContentPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_displayName");
				final int _cursorIndexOfMessageContentPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_avatarUrl");
				final int _cursorIndexOfMessageContentOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_offerId");
				final int _cursorIndexOfMessageContentOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_merchantId");
				final int _cursorIndexOfMessageContentOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_displayName");
				final int _cursorIndexOfMessageContentOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_avatarUrl");
				final int _cursorIndexOfMessageContentMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_merchantId");
				final int _cursorIndexOfMessageContentMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_displayName");
				final int _cursorIndexOfMessageContentMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_avatarUrl");
				// Holds one entry per distinct chat id among the matched rows. When there are more
				// than 999, the participant lookup splits them into batches.
				final ArrayMap<String, ArrayList<ChatParticipantEntity>> _collectionParticipants = new ArrayMap<String, ArrayList<ChatParticipantEntity>>();
				while(_cursor.moveToNext()) {
					final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
					if (_collectionParticipants.get(_tmpKey) == null) {
						_collectionParticipants.put(_tmpKey, new ArrayList<ChatParticipantEntity>());
					}
				}
				_cursor.moveToPosition(-1);
				__fetchRelationshipParticipants(_collectionParticipants);
				// Pre-sized to the row count. Every row yields one entry, so the list ends with
				// exactly getCount() items.
				final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
				// This is the second pass; the cursor was rewound above, so this loop starts again
				// at the first row.
				while(_cursor.moveToNext()) {
					final ChatEntity _item;
					final OriginChatEntity _tmpChat;
					// The null-group rules of getChatOnce apply to each row. Example: a row with
					// only chat_id set yields a chat with a null title, counts and timestamps of
					// 0, isSecret false and a null last message.
					if (! (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfRequestStatus) && _cursor.isNull(_cursorIndexOfChatStatus) && _cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
						final String _tmpChatId;
						_tmpChatId = _cursor.getString(_cursorIndexOfChatId);
						final long _tmpCreatedAt;
						_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
						final long _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
						final String _tmpTitle;
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
						final int _tmpUnreadCount;
						_tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
						final boolean _tmpIsSecret;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsSecret);
						_tmpIsSecret = _tmp != 0;
						final int _tmpRequestStatus;
						_tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
						final int _tmpChatStatus;
						_tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
						final MessageContentEntity _tmpLastMessageContent;
						// Example: a row with message text and merchant columns set but NULL post
						// and offer columns yields a message whose post and offer are null and
						// whose merchant is built.
						if (! (_cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
							final long _tmpCreatedAt_1;
							_tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageContentCreatedAt);
							final int _tmpContentType;
							_tmpContentType = _cursor.getInt(_cursorIndexOfMessageContentContentType);
							final String _tmpText;
							_tmpText = _cursor.getString(_cursorIndexOfMessageContentText);
							final String _tmpUrl;
							_tmpUrl = _cursor.getString(_cursorIndexOfMessageContentUrl);
							final String _tmpThumbnail;
							_tmpThumbnail = _cursor.getString(_cursorIndexOfMessageContentThumbnail);
							final SharedPostEntity _tmpPost;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl))) {
								final String _tmpPostId;
								_tmpPostId = _cursor.getString(_cursorIndexOfMessageContentPostPostId);
								final String _tmpEpisodeId;
								_tmpEpisodeId = _cursor.getString(_cursorIndexOfMessageContentPostEpisodeId);
								final String _tmpAuthorId;
								_tmpAuthorId = _cursor.getString(_cursorIndexOfMessageContentPostAuthorId);
								final String _tmpDisplayName;
								_tmpDisplayName = _cursor.getString(_cursorIndexOfMessageContentPostDisplayName);
								final String _tmpAvatarUrl;
								_tmpAvatarUrl = _cursor.getString(_cursorIndexOfMessageContentPostAvatarUrl);
								_tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
							}  else  {
								_tmpPost = null;
							}
							final SharedOfferEntity _tmpOffer;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl))) {
								final String _tmpOfferId;
								_tmpOfferId = _cursor.getString(_cursorIndexOfMessageContentOfferOfferId);
								final String _tmpMerchantId;
								_tmpMerchantId = _cursor.getString(_cursorIndexOfMessageContentOfferMerchantId);
								final String _tmpDisplayName_1;
								_tmpDisplayName_1 = _cursor.getString(_cursorIndexOfMessageContentOfferDisplayName);
								final String _tmpAvatarUrl_1;
								_tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfMessageContentOfferAvatarUrl);
								_tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
							}  else  {
								_tmpOffer = null;
							}
							final SharedMerchantEntity _tmpMerchant;
							if (! (_cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
								final String _tmpMerchantId_1;
								_tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMessageContentMerchantMerchantId);
								final String _tmpDisplayName_2;
								_tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantDisplayName);
								final String _tmpAvatarUrl_2;
								_tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantAvatarUrl);
								_tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
							}  else  {
								_tmpMerchant = null;
							}
							_tmpLastMessageContent = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
						}  else  {
							_tmpLastMessageContent = null;
						}
						_tmpChat = new OriginChatEntity(_tmpChatId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpUnreadCount,_tmpLastMessageContent,_tmpIsSecret,_tmpRequestStatus,_tmpChatStatus);
					}  else  {
						_tmpChat = null;
					}
					final ArrayList<ChatParticipantEntity> _tmpParticipantsCollection;
					final String _tmpKey_1;
					_tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
					_tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
					final ArrayList<ChatParticipantEntity> _tmpParticipants;
					if(_tmpParticipantsCollection != null) {
						_tmpParticipants = _tmpParticipantsCollection;
					} else {
						_tmpParticipants = new ArrayList<ChatParticipantEntity>();
					}
					_item = new ChatEntity(_tmpChat,_tmpParticipants);
					// Items keep the cursor's row order; this query has no ORDER BY, so that order
					// is whatever SQLite returns.
					_result.add(_item);
				}
				__db.setTransactionSuccessful();
				// With no matching rows both passes do nothing, the participant lookup returns at
				// once, and an empty list is returned.
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Streams every chat except those with chat_status 2, largest last-message timestamp first,
	 * each with its participants, and reruns after writes to any of the three named tables.
	 */
	@Override
	public Flowable<List<ChatEntity>> observeChats() {
		// `!= 2` also drops rows whose chat_status is NULL, because comparing NULL yields NULL,
		// which WHERE treats as false. SQLite sorts NULL below every value, so with DESC the chats
		// with no last-message timestamp come last. Example: timestamps 100, NULL and 300 come out
		// as 300, 100, NULL.
		final String _sql = "SELECT `chats`.`chat_id` AS `chat_id`, `chats`.`created_at` AS `created_at`, `chats`.`updated_at` AS `updated_at`, `chats`.`title` AS `title`, `chats`.`unread_count` AS `unread_count`, `chats`.`is_secret` AS `is_secret`, `chats`.`request_status` AS `request_status`, `chats`.`chat_status` AS `chat_status`, `chats`.`message_content_message_created_at` AS `message_content_message_created_at`, `chats`.`message_content_content_type` AS `message_content_content_type`, `chats`.`message_content_text` AS `message_content_text`, `chats`.`message_content_url` AS `message_content_url`, `chats`.`message_content_thumbnail` AS `message_content_thumbnail`, `chats`.`message_content_shared_post_postId` AS `message_content_shared_post_postId`, `chats`.`message_content_shared_post_episodeId` AS `message_content_shared_post_episodeId`, `chats`.`message_content_shared_post_authorId` AS `message_content_shared_post_authorId`, `chats`.`message_content_shared_post_displayName` AS `message_content_shared_post_displayName`, `chats`.`message_content_shared_post_avatarUrl` AS `message_content_shared_post_avatarUrl`, `chats`.`message_content_shared_offer_offerId` AS `message_content_shared_offer_offerId`, `chats`.`message_content_shared_offer_merchantId` AS `message_content_shared_offer_merchantId`, `chats`.`message_content_shared_offer_displayName` AS `message_content_shared_offer_displayName`, `chats`.`message_content_shared_offer_avatarUrl` AS `message_content_shared_offer_avatarUrl`, `chats`.`message_content_shared_merchant_merchantId` AS `message_content_shared_merchant_merchantId`, `chats`.`message_content_shared_merchant_displayName` AS `message_content_shared_merchant_displayName`, `chats`.`message_content_shared_merchant_avatarUrl` AS `message_content_shared_merchant_avatarUrl` FROM chats WHERE chat_status != 2 ORDER BY message_content_message_created_at DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// No arguments are bound, so the same pooled query can be rerun unchanged on every change
		// notification.
		return RxRoom.createFlowable(__db, true, new String[]{"chat_participant","participants","chats"}, new Callable<List<ChatEntity>>() {
			@Override
			public List<ChatEntity> call() throws Exception {
				__db.beginTransaction();
				try {
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
						final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
						final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
						final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
						final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
						final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secret");
						final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "request_status");
						final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
						final int _cursorIndexOfMessageContentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_message_created_at");
						final int _cursorIndexOfMessageContentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_content_type");
						final int _cursorIndexOfMessageContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_text");
						final int _cursorIndexOfMessageContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_url");
						final int _cursorIndexOfMessageContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_thumbnail");
						final int _cursorIndexOfMessageContentPostPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_postId");
						final int _cursorIndexOfMessageContentPostEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_episodeId");
						final int _cursorIndexOfMessageContentPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_authorId");
						final int _cursorIndexOfMessageContentPostDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_displayName");
						final int _cursorIndexOfMessageContentPostAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_post_avatarUrl");
						final int _cursorIndexOfMessageContentOfferOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_offerId");
						final int _cursorIndexOfMessageContentOfferMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_merchantId");
						final int _cursorIndexOfMessageContentOfferDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_displayName");
						final int _cursorIndexOfMessageContentOfferAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_offer_avatarUrl");
						final int _cursorIndexOfMessageContentMerchantMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_merchantId");
						final int _cursorIndexOfMessageContentMerchantDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_displayName");
						final int _cursorIndexOfMessageContentMerchantAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_shared_merchant_avatarUrl");
						final ArrayMap<String, ArrayList<ChatParticipantEntity>> _collectionParticipants = new ArrayMap<String, ArrayList<ChatParticipantEntity>>();
						while(_cursor.moveToNext()) {
							final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
							if (_collectionParticipants.get(_tmpKey) == null) {
								_collectionParticipants.put(_tmpKey, new ArrayList<ChatParticipantEntity>());
							}
						}
						_cursor.moveToPosition(-1);
						__fetchRelationshipParticipants(_collectionParticipants);
						// Each rerun builds a new list, so subscribers get a fresh List each time
						// rather than a changed earlier one.
						final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
						while(_cursor.moveToNext()) {
							final ChatEntity _item;
							final OriginChatEntity _tmpChat;
							if (! (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfIsSecret) && _cursor.isNull(_cursorIndexOfRequestStatus) && _cursor.isNull(_cursorIndexOfChatStatus) && _cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
								final String _tmpChatId;
								_tmpChatId = _cursor.getString(_cursorIndexOfChatId);
								final long _tmpCreatedAt;
								_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
								final long _tmpUpdatedAt;
								_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
								final String _tmpTitle;
								_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
								final int _tmpUnreadCount;
								_tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
								final boolean _tmpIsSecret;
								final int _tmp;
								_tmp = _cursor.getInt(_cursorIndexOfIsSecret);
								_tmpIsSecret = _tmp != 0;
								final int _tmpRequestStatus;
								_tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
								final int _tmpChatStatus;
								_tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
								final MessageContentEntity _tmpLastMessageContent;
								if (! (_cursor.isNull(_cursorIndexOfMessageContentCreatedAt) && _cursor.isNull(_cursorIndexOfMessageContentContentType) && _cursor.isNull(_cursorIndexOfMessageContentText) && _cursor.isNull(_cursorIndexOfMessageContentUrl) && _cursor.isNull(_cursorIndexOfMessageContentThumbnail) && _cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl) && _cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
									final long _tmpCreatedAt_1;
									_tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMessageContentCreatedAt);
									final int _tmpContentType;
									_tmpContentType = _cursor.getInt(_cursorIndexOfMessageContentContentType);
									final String _tmpText;
									_tmpText = _cursor.getString(_cursorIndexOfMessageContentText);
									final String _tmpUrl;
									_tmpUrl = _cursor.getString(_cursorIndexOfMessageContentUrl);
									final String _tmpThumbnail;
									_tmpThumbnail = _cursor.getString(_cursorIndexOfMessageContentThumbnail);
									final SharedPostEntity _tmpPost;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentPostPostId) && _cursor.isNull(_cursorIndexOfMessageContentPostEpisodeId) && _cursor.isNull(_cursorIndexOfMessageContentPostAuthorId) && _cursor.isNull(_cursorIndexOfMessageContentPostDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentPostAvatarUrl))) {
										final String _tmpPostId;
										_tmpPostId = _cursor.getString(_cursorIndexOfMessageContentPostPostId);
										final String _tmpEpisodeId;
										_tmpEpisodeId = _cursor.getString(_cursorIndexOfMessageContentPostEpisodeId);
										final String _tmpAuthorId;
										_tmpAuthorId = _cursor.getString(_cursorIndexOfMessageContentPostAuthorId);
										final String _tmpDisplayName;
										_tmpDisplayName = _cursor.getString(_cursorIndexOfMessageContentPostDisplayName);
										final String _tmpAvatarUrl;
										_tmpAvatarUrl = _cursor.getString(_cursorIndexOfMessageContentPostAvatarUrl);
										_tmpPost = new SharedPostEntity(_tmpPostId,_tmpEpisodeId,_tmpAuthorId,_tmpDisplayName,_tmpAvatarUrl);
									}  else  {
										_tmpPost = null;
									}
									final SharedOfferEntity _tmpOffer;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentOfferOfferId) && _cursor.isNull(_cursorIndexOfMessageContentOfferMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentOfferDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentOfferAvatarUrl))) {
										final String _tmpOfferId;
										_tmpOfferId = _cursor.getString(_cursorIndexOfMessageContentOfferOfferId);
										final String _tmpMerchantId;
										_tmpMerchantId = _cursor.getString(_cursorIndexOfMessageContentOfferMerchantId);
										final String _tmpDisplayName_1;
										_tmpDisplayName_1 = _cursor.getString(_cursorIndexOfMessageContentOfferDisplayName);
										final String _tmpAvatarUrl_1;
										_tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfMessageContentOfferAvatarUrl);
										_tmpOffer = new SharedOfferEntity(_tmpOfferId,_tmpMerchantId,_tmpDisplayName_1,_tmpAvatarUrl_1);
									}  else  {
										_tmpOffer = null;
									}
									final SharedMerchantEntity _tmpMerchant;
									if (! (_cursor.isNull(_cursorIndexOfMessageContentMerchantMerchantId) && _cursor.isNull(_cursorIndexOfMessageContentMerchantDisplayName) && _cursor.isNull(_cursorIndexOfMessageContentMerchantAvatarUrl))) {
										final String _tmpMerchantId_1;
										_tmpMerchantId_1 = _cursor.getString(_cursorIndexOfMessageContentMerchantMerchantId);
										final String _tmpDisplayName_2;
										_tmpDisplayName_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantDisplayName);
										final String _tmpAvatarUrl_2;
										_tmpAvatarUrl_2 = _cursor.getString(_cursorIndexOfMessageContentMerchantAvatarUrl);
										_tmpMerchant = new SharedMerchantEntity(_tmpMerchantId_1,_tmpDisplayName_2,_tmpAvatarUrl_2);
									}  else  {
										_tmpMerchant = null;
									}
									_tmpLastMessageContent = new MessageContentEntity(_tmpCreatedAt_1,_tmpContentType,_tmpText,_tmpUrl,_tmpThumbnail,_tmpPost,_tmpOffer,_tmpMerchant);
								}  else  {
									_tmpLastMessageContent = null;
								}
								_tmpChat = new OriginChatEntity(_tmpChatId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpUnreadCount,_tmpLastMessageContent,_tmpIsSecret,_tmpRequestStatus,_tmpChatStatus);
							}  else  {
								_tmpChat = null;
							}
							final ArrayList<ChatParticipantEntity> _tmpParticipantsCollection;
							final String _tmpKey_1;
							_tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
							_tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_1);
							final ArrayList<ChatParticipantEntity> _tmpParticipants;
							if(_tmpParticipantsCollection != null) {
								_tmpParticipants = _tmpParticipantsCollection;
							} else {
								_tmpParticipants = new ArrayList<ChatParticipantEntity>();
							}
							_item = new ChatEntity(_tmpChat,_tmpParticipants);
							_result.add(_item);
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	// Loads the participants of every chat id in the map; maps larger than 999 keys are split into batches.
	private void __fetchRelationshipParticipants(
			final ArrayMap<String, ArrayList<ChatParticipantEntity>> _map) {
		// The key set is read once, and its size fixes both the placeholder count and the binding
		// loop below, which must agree.
		final Set<String> __mapKeySet = _map.keySet();
		// With no keys there is nothing to look up, so the method returns before building or
		// running any SQL.
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// SQLite's default limit on bound parameters is 999, so larger key sets are split.
		// Example: 2,100 keys run as batches of 999, 999 and 102. Each batch goes through a
		// recursive call that takes the query path below, because its map holds at most 999
		// entries.
		if(_map.size() > 999) {
			// Sized for one batch and reused: it is cleared after each batch instead of a new map
			// being made.
			final ArrayMap<String, ArrayList<ChatParticipantEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<ChatParticipantEntity>>(999);
			int __tmpIndex = 0;
			int __limit = _map.size();
			int __multi_i = 0;
			while (__tmpIndex < __limit) {
				for (__multi_i = 0; __multi_i < 999 && __tmpIndex < __limit; __multi_i++) {
					// Copies key and list references, not the lists themselves, so participants
					// added during the batch land in the lists that the caller's map and
					// ChatEntity objects hold. keyAt and valueAt walk the ArrayMap by index, so
					// each key goes into exactly one batch.
					__tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
					__tmpIndex++;
				}
				// The recursion is only one level deep, because each batch holds at most 999
				// entries and goes straight to the query.
				__fetchRelationshipParticipants(__tmpInnerMap);
				__tmpInnerMap.clear();
			} 
			return;
		}
		// Builds the join: participants reached through junction rows whose chat_id is among the
		// keys. A participant with no junction row for any requested chat is never selected.
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT `participants`.`user_id` AS `user_id`");
		_stringBuilder.append(",`participants`.`profile_type` AS `profile_type`");
		_stringBuilder.append(",`participants`.`nick_name` AS `nick_name`");
		_stringBuilder.append(",`participants`.`display_name` AS `display_name`");
		_stringBuilder.append(",`participants`.`avatar_url` AS `avatar_url`");
		_stringBuilder.append(",`participants`.`birthdate` AS `birthdate`");
		_stringBuilder.append(",`participants`.`city` AS `city`");
		// The junction's chat_id is selected last, after the seven participant columns, so each
		// result row can be routed to its chat's list.
		_stringBuilder.append(",_junction.`chat_id`");
		_stringBuilder.append(" FROM `chat_participant` AS _junction");
		_stringBuilder.append(" INNER JOIN `participants` ON (_junction.`user_id` = `participants`.`user_id`)");
		_stringBuilder.append(" WHERE _junction.`chat_id` IN (");
		final int _inputSize = __mapKeySet.size();
		// Adds one ? per key, separated by commas. Example: 3 keys give `IN (?,?,?)`.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// No other parameters come before the keys, so the argument count equals the key count.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Binds keys in key-set order to positions 1 and upward, one per placeholder. A null key
		// binds NULL, which IN never matches, so a chat with a null id ends with an empty
		// participant list.
		for (String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// false: this cursor is read once, in a single pass, so no copy is requested.
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			// The seven participant columns come first, at indices 0 to 6, so the junction's
			// chat_id is at index 7.
			final int _itemKeyIndex = 7;
			// getColumnIndex, unlike the OrThrow form used by the chat readers, returns -1 for a
			// missing column, and the fallbacks below handle that case.
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
			final int _cursorIndexOfProfileType = CursorUtil.getColumnIndex(_cursor, "profile_type");
			final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, "nick_name");
			final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
			final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(_cursor, "avatar_url");
			final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndex(_cursor, "birthdate");
			final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
			while(_cursor.moveToNext()) {
				final String _tmpKey;
				// Routes the row by its chat id. A user linked to two requested chats appears in
				// two rows and becomes two separate entity objects, one in each list.
				_tmpKey = _cursor.getString(_itemKeyIndex);
				final ArrayList<ChatParticipantEntity> _tmpRelation = _map.get(_tmpKey);
				// Skips any row whose chat id is not a key in this map; lists are only appended
				// to, never replaced.
				if (_tmpRelation != null) {
					final ChatParticipantEntity _item_1;
					final String _tmpUserId;
					// A missing column falls back to null for strings and 0 for numbers, the same
					// values a NULL in a present column reads as.
					if (_cursorIndexOfUserId == -1) {
						_tmpUserId = null;
					} else {
						_tmpUserId = _cursor.getString(_cursorIndexOfUserId);
					}
					final int _tmpProfileType;
					if (_cursorIndexOfProfileType == -1) {
						_tmpProfileType = 0;
					} else {
						_tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
					}
					final String _tmpNickName;
					if (_cursorIndexOfNickName == -1) {
						_tmpNickName = null;
					} else {
						_tmpNickName = _cursor.getString(_cursorIndexOfNickName);
					}
					final String _tmpDisplayName;
					if (_cursorIndexOfDisplayName == -1) {
						_tmpDisplayName = null;
					} else {
						_tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
					}
					final String _tmpAvatarUrl;
					if (_cursorIndexOfAvatarUrl == -1) {
						_tmpAvatarUrl = null;
					} else {
						_tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
					}
					final long _tmpBirthdate;
					if (_cursorIndexOfBirthdate == -1) {
						_tmpBirthdate = 0;
					} else {
						_tmpBirthdate = _cursor.getLong(_cursorIndexOfBirthdate);
					}
					final String _tmpCity;
					if (_cursorIndexOfCity == -1) {
						_tmpCity = null;
					} else {
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
					}
					// The argument order follows the selected participant columns: user id,
					// profile type, nick name, display name, avatar, birthdate, city.
					_item_1 = new ChatParticipantEntity(_tmpUserId,_tmpProfileType,_tmpNickName,_tmpDisplayName,_tmpAvatarUrl,_tmpBirthdate,_tmpCity);
					// Order within a list follows the cursor's row order, and this query has no
					// ORDER BY.
					_tmpRelation.add(_item_1);
				}
			}
		} finally {
			// Closed in finally, so an exception while building entities does not leave this
			// cursor open.
			_cursor.close();
		}
	}
}
