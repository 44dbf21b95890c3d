/*
 * Room database implementation for the chat cache, covering four tables: chats, messages,
 * participants and chat_participant. It hands out lazily created DAO singletons bound to this
 * database and registers the four tables with an invalidation tracker. It can wipe every table in
 * a single transaction. It also supplies the open helper whose delegate creates, drops, opens and
 * validates the schema, so an on-disk layout that differs from the expected one is rejected before
 * any DAO runs against it.
 */
package com.velvabex.chat.data.cache.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The volatile DAO fields below are filled at most once each, under the instance lock. The
 * database connection itself is only reachable after the open-helper callback's onOpen has stored
 * it.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Cached ChatDao; volatile so a thread that skips the lock still sees a fully constructed
     * instance once another thread has published it.
     */
    private volatile ChatDao chatDaoCache;
    /**
     * Holds the MessageDao despite its name; messageDao is its only reader and writer.
     */
    private volatile MessageDao chatParticipantDaoCache;

    /**
     * Double-checked locking: the unlocked read serves the common case cheaply, and the second
     * check inside the lock stops two racing threads from each building a ChatDaoImpl.
     */
    @Override
    public ChatDao chatDao() {
        if (chatDaoCache != null) {
            return chatDaoCache;
        } else {
            synchronized(this) {
                // Re-checked under the lock because another thread may have created the DAO
                // between the first null test and acquiring the monitor.
                if(chatDaoCache == null) {
                    chatDaoCache = new ChatDaoImpl(this);
                }
                return chatDaoCache;
            }
        }
    }

    /**
     * Same double-checked pattern as chatDao, guarded by the same monitor, so the two DAOs never
     * block each other for long but are each built once.
     */
    @Override
    public MessageDao messageDao() {
        if (chatParticipantDaoCache != null) {
            return chatParticipantDaoCache;
        } else {
            synchronized(this) {
                if(chatParticipantDaoCache == null) {
                    chatParticipantDaoCache = new MessageDaoImpl(this);
                }
                return chatParticipantDaoCache;
            }
        }
    }

    /**
     * Both maps are empty because the schema has no FTS shadow tables and no views; only the four
     * plain tables are observed.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Listing every table here lets observers be notified when any DAO writes to chats,
        // messages, participants or chat_participant.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats","messages","participants","chat_participant");
    }

    /**
     * Deletes every row in all four tables while keeping the schema, then compacts the file;
     * callers must be off the main thread.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below can
        // take long enough to stall the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // All four deletes share one transaction, so a failure part-way leaves every table as
            // it was.
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Deferring foreign-key checks to commit means the order of the deletes cannot
                // trip a constraint mid-way; by commit time every table is empty, so nothing is
                // violated.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // With foreign keys enforced, deleting chats first also removes their messages through
            // the ON DELETE CASCADE on messages.conversation_id. On the pre-Lollipop path
            // enforcement is off, and the explicit messages delete clears those rows instead.
            _db.execSQL("DELETE FROM `chats`");
            _db.execSQL("DELETE FROM `messages`");
            _db.execSQL("DELETE FROM `participants`");
            _db.execSQL("DELETE FROM `chat_participant`");
            // Without this mark, endTransaction rolls everything back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed and the cleanup
            // below always runs.
            super.endTransaction();
            // Restores enforcement that was switched off before the transaction, keeping the
            // connection in the state onOpen set up.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full WAL checkpoint moves the committed deletions from the write-ahead log into
            // the main file before VACUUM rebuilds it; the cursor is closed at once because only
            // the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // the beginTransaction above only nested inside it, so the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite helper whose callback is a RoomOpenHelper; the delegate holds all schema
     * knowledge for version 1.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 1 is the schema version the delegate creates and validates against.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Chat rows carry a flattened copy of one message's content in the nullable
                // message_content_* columns, so a chat row can be read without joining messages.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chat_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `is_secret` INTEGER NOT NULL, `request_status` INTEGER NOT NULL, `chat_status` INTEGER NOT NULL, `message_content_message_created_at` INTEGER, `message_content_content_type` INTEGER, `message_content_text` TEXT, `message_content_url` TEXT, `message_content_thumbnail` TEXT, `message_content_shared_post_postId` TEXT, `message_content_shared_post_episodeId` TEXT, `message_content_shared_post_authorId` TEXT, `message_content_shared_post_displayName` TEXT, `message_content_shared_post_avatarUrl` TEXT, `message_content_shared_offer_offerId` TEXT, `message_content_shared_offer_merchantId` TEXT, `message_content_shared_offer_displayName` TEXT, `message_content_shared_offer_avatarUrl` TEXT, `message_content_shared_merchant_merchantId` TEXT, `message_content_shared_merchant_displayName` TEXT, `message_content_shared_merchant_avatarUrl` TEXT, PRIMARY KEY(`chat_id`))");
                // Every message belongs to a chat through conversation_id. ON DELETE CASCADE
                // removes a chat's messages with it, but only while foreign keys are on, which
                // onOpen ensures.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `message_status` INTEGER NOT NULL, `message_created_at` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `text` TEXT, `url` TEXT, `thumbnail` TEXT, `shared_post_postId` TEXT, `shared_post_episodeId` TEXT, `shared_post_authorId` TEXT, `shared_post_displayName` TEXT, `shared_post_avatarUrl` TEXT, `shared_offer_offerId` TEXT, `shared_offer_merchantId` TEXT, `shared_offer_displayName` TEXT, `shared_offer_avatarUrl` TEXT, `shared_merchant_merchantId` TEXT, `shared_merchant_displayName` TEXT, `shared_merchant_avatarUrl` TEXT, PRIMARY KEY(`message_id`), FOREIGN KEY(`conversation_id`) REFERENCES `chats`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign-key column, so cascades from chats and lookups of a chat's
                // messages avoid a full scan of messages.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversation_id` ON `messages` (`conversation_id`)");
                // Participant profile fields are all NOT NULL, so every insert must supply each of
                // them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `participants` (`user_id` TEXT NOT NULL, `profile_type` INTEGER NOT NULL, `nick_name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `birthdate` INTEGER NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                // Join table between chats and users: the composite key allows a user once per
                // chat. It has no foreign keys, so rows are not removed when a chat or participant
                // is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_participant` (`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `user_id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_participant_chat_id_user_id` ON `chat_participant` (`chat_id`, `user_id`)");
                // Room's bookkeeping table holds a single row with the identity string that the
                // helper checks against on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under the fixed id even if this runs
                // again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fab5c93faf1f2b813c2b8b55b75fe602')");
            }

            // Drops the four data tables but not room_master_table, then tells each registered
            // callback that a destructive migration happened.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `chats`");
                _db.execSQL("DROP TABLE IF EXISTS `messages`");
                _db.execSQL("DROP TABLE IF EXISTS `participants`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_participant`");
                // mCallbacks may be null when no callbacks were registered, so the loop is
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs only when the database file is first created, after createAllTables, forwarding
            // to every registered callback.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, including after create or migration, and prepares the connection
            // before user callbacks see it.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the connection here is what makes the database usable by the rest of
                // RoomDatabase.
                mDatabase = _db;
                // SQLite leaves foreign keys off per connection by default; without this the
                // cascade from chats to messages would never fire.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Set up before user callbacks run, so the tracker is ready by the time any
                // callback touches the tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes Room's FTS content-sync triggers ahead of any migration steps that alter the
            // tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 25 matches the number of chat columns, so the map never resizes.
                final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(25);
                // Column arguments are name, affinity, not-null flag, 1-based primary-key position
                // (0 means not in the key), default value and creation source; chat_id is the sole
                // key column at position 1.
                _columnsChats.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
                _columnsChats.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsChats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsChats.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsChats.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
                _columnsChats.put("is_secret", new TableInfo.Column("is_secret", "INTEGER", true, 0, null, 1));
                _columnsChats.put("request_status", new TableInfo.Column("request_status", "INTEGER", true, 0, null, 1));
                _columnsChats.put("chat_status", new TableInfo.Column("chat_status", "INTEGER", true, 0, null, 1));
                // The embedded message_content_* columns are nullable (false), matching the schema
                // where they lack NOT NULL, so a chat with no stored content validates.
                _columnsChats.put("message_content_message_created_at", new TableInfo.Column("message_content_message_created_at", "INTEGER", false, 0, null, 1));
                _columnsChats.put("message_content_content_type", new TableInfo.Column("message_content_content_type", "INTEGER", false, 0, null, 1));
                _columnsChats.put("message_content_text", new TableInfo.Column("message_content_text", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_url", new TableInfo.Column("message_content_url", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_thumbnail", new TableInfo.Column("message_content_thumbnail", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_post_postId", new TableInfo.Column("message_content_shared_post_postId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_post_episodeId", new TableInfo.Column("message_content_shared_post_episodeId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_post_authorId", new TableInfo.Column("message_content_shared_post_authorId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_post_displayName", new TableInfo.Column("message_content_shared_post_displayName", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_post_avatarUrl", new TableInfo.Column("message_content_shared_post_avatarUrl", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_offer_offerId", new TableInfo.Column("message_content_shared_offer_offerId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_offer_merchantId", new TableInfo.Column("message_content_shared_offer_merchantId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_offer_displayName", new TableInfo.Column("message_content_shared_offer_displayName", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_offer_avatarUrl", new TableInfo.Column("message_content_shared_offer_avatarUrl", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_merchant_merchantId", new TableInfo.Column("message_content_shared_merchant_merchantId", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_merchant_displayName", new TableInfo.Column("message_content_shared_merchant_displayName", "TEXT", false, 0, null, 1));
                _columnsChats.put("message_content_shared_merchant_avatarUrl", new TableInfo.Column("message_content_shared_merchant_avatarUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(0);
                // chats declares no foreign keys or indices, so any index added to the file would
                // make validation fail.
                final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
                // Reads the table as it exists on disk; TableInfo.equals then compares columns,
                // foreign keys and indices together.
                final TableInfo _existingChats = TableInfo.read(_db, "chats");
                // A mismatch returns an invalid result naming the table and its entity, with
                // expected and found layouts, instead of letting DAOs run on a wrong schema.
                if (! _infoChats.equals(_existingChats)) {
                    return new RoomOpenHelper.ValidationResult(false, "chats(com.velvabex.chat.data.entity.OriginChatEntity).\n"
                            + " Expected:\n" + _infoChats + "\n"
                            + " Found:\n" + _existingChats);
                }
                final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(22);
                _columnsMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsMessages.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
                _columnsMessages.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_status", new TableInfo.Column("message_status", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_created_at", new TableInfo.Column("message_created_at", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsMessages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsMessages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_post_postId", new TableInfo.Column("shared_post_postId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_post_episodeId", new TableInfo.Column("shared_post_episodeId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_post_authorId", new TableInfo.Column("shared_post_authorId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_post_displayName", new TableInfo.Column("shared_post_displayName", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_post_avatarUrl", new TableInfo.Column("shared_post_avatarUrl", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_offer_offerId", new TableInfo.Column("shared_offer_offerId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_offer_merchantId", new TableInfo.Column("shared_offer_merchantId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_offer_displayName", new TableInfo.Column("shared_offer_displayName", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_offer_avatarUrl", new TableInfo.Column("shared_offer_avatarUrl", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_merchant_merchantId", new TableInfo.Column("shared_merchant_merchantId", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_merchant_displayName", new TableInfo.Column("shared_merchant_displayName", "TEXT", false, 0, null, 1));
                _columnsMessages.put("shared_merchant_avatarUrl", new TableInfo.Column("shared_merchant_avatarUrl", "TEXT", false, 0, null, 1));
                // One foreign key is expected on messages: arguments are referenced table,
                // on-delete action, on-update action, local columns and referenced columns,
                // mirroring the DDL's CASCADE and NO ACTION.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMessages.add(new TableInfo.ForeignKey("chats", "CASCADE", "NO ACTION",Arrays.asList("conversation_id"),Arrays.asList("chat_id")));
                final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
                // The index must keep this exact name and column list, since a rename in the DDL
                // alone would fail this check.
                _indicesMessages.add(new TableInfo.Index("index_messages_conversation_id", false, Arrays.asList("conversation_id")));
                final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final TableInfo _existingMessages = TableInfo.read(_db, "messages");
                if (! _infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(com.velvabex.chat.data.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                final HashMap<String, TableInfo.Column> _columnsParticipants = new HashMap<String, TableInfo.Column>(7);
                _columnsParticipants.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                _columnsParticipants.put("profile_type", new TableInfo.Column("profile_type", "INTEGER", true, 0, null, 1));
                _columnsParticipants.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, 1));
                _columnsParticipants.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsParticipants.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
                _columnsParticipants.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", true, 0, null, 1));
                _columnsParticipants.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysParticipants = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesParticipants = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParticipants = new TableInfo("participants", _columnsParticipants, _foreignKeysParticipants, _indicesParticipants);
                final TableInfo _existingParticipants = TableInfo.read(_db, "participants");
                if (! _infoParticipants.equals(_existingParticipants)) {
                    return new RoomOpenHelper.ValidationResult(false, "participants(com.velvabex.chat.data.entity.ChatParticipantEntity).\n"
                            + " Expected:\n" + _infoParticipants + "\n"
                            + " Found:\n" + _existingParticipants);
                }
                // Key positions 1 and 2 encode the composite key order, chat_id then user_id,
                // matching PRIMARY KEY(chat_id, user_id).
                final HashMap<String, TableInfo.Column> _columnsChatParticipant = new HashMap<String, TableInfo.Column>(2);
                _columnsChatParticipant.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
                _columnsChatParticipant.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatParticipant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatParticipant = new HashSet<TableInfo.Index>(1);
                _indicesChatParticipant.add(new TableInfo.Index("index_chat_participant_chat_id_user_id", false, Arrays.asList("chat_id","user_id")));
                final TableInfo _infoChatParticipant = new TableInfo("chat_participant", _columnsChatParticipant, _foreignKeysChatParticipant, _indicesChatParticipant);
                final TableInfo _existingChatParticipant = TableInfo.read(_db, "chat_participant");
                if (! _infoChatParticipant.equals(_existingChatParticipant)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_participant(com.velvabex.chat.data.entity.ChatEntityParticipantCrossRef).\n"
                            + " Expected:\n" + _infoChatParticipant + "\n"
                            + " Found:\n" + _existingChatParticipant);
                }
                // Reached only when all four tables matched, so the open proceeds.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fab5c93faf1f2b813c2b8b55b75fe602", "633e078b44fb5300a9506ee730d52bfe");
        // The file name comes from the Room configuration; the callback is the RoomOpenHelper
        // above, which drives create, migrate, validate and open.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The configured factory chooses the concrete SQLite helper implementation; this method
        // only supplies its configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
