/*
 * Defines the SQLite schema behind a Room database of nine tables and hands out lazily built DAO
 * objects that share this database instance. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite open helper factory. The delegate creates, drops, checks and opens the
 * schema, and createInvalidationTracker lists the same tables so queries can be told when they
 * change. Five of the tables hold a foreign key to short_profiles with ON DELETE CASCADE, so
 * deleting a short profile row also removes its dependent rows once foreign keys are enabled in
 * onOpen. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.velvabex.profile.data.cache.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.profile.dao.ShortProfileCache;
import com.velvabex.profile.dao.ShortProfileRoomDao;
import com.velvabex.profile.dao.TransferCache;
import com.velvabex.profile.dao.RecentTransferDaoImpl;
import com.velvabex.profile.dao.ProfileCache;
import com.velvabex.profile.dao.ProfileDaoImpl;
import com.velvabex.profile.dao.SessionDao;
import com.velvabex.profile.dao.SessionRoomDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each DAO getter below creates its object at most once per database instance and then returns
 * that same object.
 */
public final class ProfileRoomDatabase_Impl extends ProfileRoomDatabase {
    /**
     * Backing field for profileDao(); volatile so a thread reading it outside the lock sees a
     * fully built ProfileDaoImpl.
     */
    private volatile ProfileCache profileCache;

    /**
     * Holds the SessionRoomDao returned by nominationDao(); volatile for the same unlocked read as
     * the other DAO fields.
     */
    private volatile SessionDao recentTransferDao;

    /**
     * Holds the ShortProfileRoomDao returned by authenticationDao().
     */
    private volatile ShortProfileCache shortProfileDao;

    /**
     * Holds the RecentTransferDaoImpl returned by balanceDao().
     */
    private volatile TransferCache transferCache;

    /**
     * Double-checked lazy creation: the fast path reads the volatile field without locking, and
     * only a first call takes the monitor. The field is never reset to null here, so once set,
     * every later call takes the fast path.
     */
    @Override
    public ProfileCache profileDao() {
        if (profileCache != null) {
            return profileCache;
        } else {
            // Locks on the database object itself, which all four getters share. Two threads
            // racing on different getters therefore wait on each other, but only briefly during
            // first creation.
            synchronized (this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the unlocked check and acquiring the monitor. Without this check, two
                // distinct instances could be built.
                if (profileCache == null) {
                    profileCache = new ProfileDaoImpl(this);
                }
                return profileCache;
            }
        }
    }

    /**
     * Same lazy pattern as profileDao(), producing a SessionRoomDao bound to this database.
     */
    @Override
    public SessionDao nominationDao() {
        if (recentTransferDao != null) {
            return recentTransferDao;
        } else {
            synchronized (this) {
                if (recentTransferDao == null) {
                    recentTransferDao = new SessionRoomDao(this);
                }
                return recentTransferDao;
            }
        }
    }

    /**
     * Same lazy pattern, producing a ShortProfileRoomDao bound to this database.
     */
    @Override
    public ShortProfileCache authenticationDao() {
        if (shortProfileDao != null) {
            return shortProfileDao;
        } else {
            synchronized (this) {
                if (shortProfileDao == null) {
                    shortProfileDao = new ShortProfileRoomDao(this);
                }
                return shortProfileDao;
            }
        }
    }

    /**
     * Same lazy pattern, producing a RecentTransferDaoImpl bound to this database.
     */
    @Override
    public TransferCache balanceDao() {
        if (transferCache != null) {
            return transferCache;
        } else {
            synchronized (this) {
                if (transferCache == null) {
                    transferCache = new RecentTransferDaoImpl(this);
                }
                return transferCache;
            }
        }
    }

    /**
     * Deletes every row from all nine tables but keeps the schema. If any DELETE throws,
     * setTransactionSuccessful is skipped and endTransaction rolls all deletions back. The finally
     * block still restores foreign keys and runs the checkpoint and VACUUM steps.
     */
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below are
        // blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Chooses between two ways of keeping foreign key checks from failing midway. On Lollipop
        // and later, checks are deferred to commit time. On older versions, enforcement is
        // switched off for the whole operation.
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            // SQLite ignores a change to foreign_keys while a transaction is open, so on the older
            // path it must be turned off before beginTransaction.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // Opens the transaction through the database wrapper rather than on _db directly, so
            // the wrapper's own transaction handling is used.
            super.beginTransaction();
            // defer_foreign_keys holds constraint checks until commit and resets on its own when
            // the transaction ends. That is why the Lollipop path has no matching reset in
            // finally.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The order of deletes does not need to follow the foreign keys, because checks are
            // either deferred or off. With every table emptied, no dangling reference is left at
            // commit either way. Any table added to the schema must also be added here.
            _db.execSQL("DELETE FROM `nominations`");
            _db.execSQL("DELETE FROM `short_profiles`");
            _db.execSQL("DELETE FROM `recent_transfer`");
            _db.execSQL("DELETE FROM `recipients`");
            _db.execSQL("DELETE FROM `balances`");
            _db.execSQL("DELETE FROM `profile_additional`");
            _db.execSQL("DELETE FROM `authentication`");
            _db.execSQL("DELETE FROM `authentication_method`");
            _db.execSQL("DELETE FROM `sessions`");
            // Only marks the transaction for commit; the actual commit or rollback happens in
            // endTransaction in the finally block.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded. A rollback happens here when
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // Turns enforcement back on after the transaction is closed, since SQLite would ignore
            // it inside one. This undoes the pre-Lollipop switch-off at the top.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // Forces a full WAL checkpoint so the deleted pages are written back into the main
            // file before compaction. The returned cursor is closed at once because only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If a caller had already opened an outer
            // transaction, endTransaction above only closed the inner level, so compaction is
            // skipped in that case.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that records writes to the listed tables so observers of those tables can
     * be notified.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the schema has no shadow tables to map to content tables, and no
        // views whose base tables need tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Passes all nine table names, the same set that is created, dropped and cleared elsewhere
        // in this class. A table missing from this list would still work for queries, but changes
        // to it would not reach observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nominations", "short_profiles", "recent_transfer", "recipients", "balances", "profile_additional", "authentication", "authentication_method", "sessions");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries the schema version 36. The two hash strings passed after the
        // delegate are what RoomOpenHelper compares against the value stored in room_master_table
        // to decide whether an existing file matches this schema. The first string equals the one
        // written in createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
            // Runs on a fresh database. Every statement uses IF NOT EXISTS, so running it again
            // against existing tables leaves them and their rows untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // nominations holds at most one row per user: its key is also a foreign key to
                // short_profiles. Deleting the short profile cascades to delete the nomination
                // row. All counts here may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `nominations` (`nomination_user_id` TEXT NOT NULL, `inbound_count` INTEGER, `outbound_count` INTEGER, `is_nominated_by_current_user` INTEGER, `nominationsForNextStatus` INTEGER, PRIMARY KEY(`nomination_user_id`), FOREIGN KEY(`nomination_user_id`) REFERENCES `short_profiles`(`profile_user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // short_profiles is the parent table for every foreign key in the schema. Only
                // isMaster and isWinner may be NULL; all other columns are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `short_profiles` (`profile_user_id` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `nickName` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `user_level` INTEGER NOT NULL, `profile_type` INTEGER NOT NULL, `isMaster` INTEGER, `isWinner` INTEGER, `nominationStatus` INTEGER NOT NULL, PRIMARY KEY(`profile_user_id`))");
                // recent_transfer has no foreign key, so its profile_id and sender_id values are
                // not checked against short_profiles and survive profile deletion.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_transfer` (`id` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // recipients is standalone with user_id as its key. Unlike short_profiles, its
                // isMaster column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recipients` (`user_id` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `user_name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `balance` INTEGER NOT NULL, `user_level` INTEGER NOT NULL, `isMaster` INTEGER NOT NULL, `nominationStatus` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // balances stores one row per profile, keyed and cascaded through balance_user_id.
                // All three amount columns are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`balance_user_id` TEXT NOT NULL, `nims` INTEGER NOT NULL, `dominims` INTEGER NOT NULL, `dominims_available` INTEGER NOT NULL, PRIMARY KEY(`balance_user_id`), FOREIGN KEY(`balance_user_id`) REFERENCES `short_profiles`(`profile_user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // profile_additional has one row per short profile, with its key cascading from
                // short_profiles. Of its 49 columns, only mediaAccount, isHidden,
                // cashOutAvailable, cashOutPermitted, phoneCountryCode and phoneDigits accept
                // NULL. distance is the only REAL column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_additional` (`additional_profile_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `birthday` TEXT NOT NULL, `age` INTEGER NOT NULL, `city` TEXT NOT NULL, `about` TEXT NOT NULL, `gender_code` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `following` INTEGER NOT NULL, `user_claims` INTEGER NOT NULL, `nim_in` INTEGER NOT NULL, `nim_out` INTEGER NOT NULL, `nim_in_ads` INTEGER NOT NULL, `nim_in_noms` INTEGER NOT NULL, `nim_in_referral` INTEGER NOT NULL, `nim_in_shows` INTEGER NOT NULL, `nim_in_temples` INTEGER NOT NULL, `nim_in_emission` INTEGER NOT NULL, `online_status` INTEGER NOT NULL, `has_account` INTEGER NOT NULL, `lang` TEXT NOT NULL, `contact_nfo` TEXT NOT NULL, `webSite` TEXT NOT NULL, `email` TEXT NOT NULL, `templeRankName` TEXT NOT NULL, `templeRankPos` INTEGER NOT NULL, `templeRankTotal` INTEGER NOT NULL, `views` INTEGER NOT NULL, `coverage` INTEGER NOT NULL, `distance` REAL NOT NULL, `isVerifiedByMe` INTEGER NOT NULL, `faceVerified` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `hasPublicKey` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `mediaAccount` TEXT, `isHidden` INTEGER, `cashOutAvailable` INTEGER, `cashOutPermitted` INTEGER, `phoneCountryCode` TEXT, `phoneDigits` TEXT, `batch_size` INTEGER NOT NULL, `emission_at` INTEGER NOT NULL, `emission_limit` INTEGER NOT NULL, `nimEmissionGenerationDuration` INTEGER NOT NULL, `nims_per_batch` INTEGER NOT NULL, `tax_per_batch` INTEGER NOT NULL, PRIMARY KEY(`additional_profile_id`), FOREIGN KEY(`additional_profile_id`) REFERENCES `short_profiles`(`profile_user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // authentication has one row per user, removed with its short profile, and records
                // a required current_method integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `authentication` (`auth_user_id` TEXT NOT NULL, `current_method` INTEGER NOT NULL, PRIMARY KEY(`auth_user_id`), FOREIGN KEY(`auth_user_id`) REFERENCES `short_profiles`(`profile_user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The primary key is method alone, so the table holds at most one row per method
                // value regardless of user. Inserting the same method for a second user conflicts
                // with the first row. Rows cascade away with the referenced profile.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `authentication_method` (`method` INTEGER NOT NULL, `auth_method_user_id` TEXT NOT NULL, `is_linked` INTEGER NOT NULL, PRIMARY KEY(`method`), FOREIGN KEY(`auth_method_user_id`) REFERENCES `short_profiles`(`profile_user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // sessions is standalone, keyed by session_id; its user_id is not tied to
                // short_profiles.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `account_type` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
                // Bookkeeping table whose stored hash lets later opens detect whether the file's
                // schema matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single bookkeeping row, overwriting any
                // earlier hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba22cb4062c3043254dce0372dbe9e5e')");
            }

            // Used when a destructive migration is chosen. It drops the same nine tables, then
            // tells each registered callback. room_master_table is not dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `nominations`");
                _db.execSQL("DROP TABLE IF EXISTS `short_profiles`");
                _db.execSQL("DROP TABLE IF EXISTS `recent_transfer`");
                _db.execSQL("DROP TABLE IF EXISTS `recipients`");
                _db.execSQL("DROP TABLE IF EXISTS `balances`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_additional`");
                _db.execSQL("DROP TABLE IF EXISTS `authentication`");
                _db.execSQL("DROP TABLE IF EXISTS `authentication_method`");
                _db.execSQL("DROP TABLE IF EXISTS `sessions`");
                // mCallbacks may be null when no callbacks were registered, so it is guarded
                // before iteration. An index loop walks the list in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the schema is created for the first time and only forwards the event to
            // registered callbacks, in order.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open after creation or migration. The order matters: store the
            // connection, enable constraints, start tracking, then notify callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Records the open connection on the database object so later calls can use it.
                mDatabase = _db;
                // SQLite leaves foreign key enforcement off per connection by default. Without
                // this line, none of the ON DELETE CASCADE rules above would fire.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection before any callback can run queries
                // that should be observed.
                internalInitInvalidationTracker(_db);
                // Callbacks run last, so they see a connection with foreign keys on and tracking
                // ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // No work is needed after migration for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes full-text-search sync triggers before migrations run, so altered tables do
            // not keep triggers tied to their old shape.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table in the file with the expected layout, in a fixed order, and
            // returns on the first mismatch. The failure message gives the table and entity class
            // name, then the expected and found descriptions. Only when all nine match does it
            // report success.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of each column map equals that table's column count, here
                // 5, so no rehash is needed while filling.
                final HashMap<String, TableInfo.Column> _columnsNominations = new HashMap<String, TableInfo.Column>(5);
                // The arguments give column name, SQL type, whether it is NOT NULL, and its
                // position in the primary key, where 0 means not part of it. Here the column is
                // required and is the first key column.
                _columnsNominations.put("nomination_user_id", new TableInfo.Column("nomination_user_id", "TEXT", true, 1, null, 1));
                // Nullable integer outside the key, matching the CREATE statement where
                // inbound_count has no NOT NULL.
                _columnsNominations.put("inbound_count", new TableInfo.Column("inbound_count", "INTEGER", false, 0, null, 1));
                _columnsNominations.put("outbound_count", new TableInfo.Column("outbound_count", "INTEGER", false, 0, null, 1));
                _columnsNominations.put("is_nominated_by_current_user", new TableInfo.Column("is_nominated_by_current_user", "INTEGER", false, 0, null, 1));
                _columnsNominations.put("nominationsForNextStatus", new TableInfo.Column("nominationsForNextStatus", "INTEGER", false, 0, null, 1));
                // Expects exactly one foreign key, on delete CASCADE and on update NO ACTION, from
                // nomination_user_id to short_profiles.profile_user_id. A file with the constraint
                // missing or changed fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNominations = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysNominations.add(new TableInfo.ForeignKey("short_profiles", "CASCADE", "NO ACTION", Arrays.asList("nomination_user_id"), Arrays.asList("profile_user_id")));
                final HashSet<TableInfo.Index> _indicesNominations = new HashSet<TableInfo.Index>(0);
                // The expected description is built from the column map, foreign key set and an
                // empty index set. Any extra index in the file therefore counts as a mismatch.
                final TableInfo _infoNominations = new TableInfo("nominations", _columnsNominations, _foreignKeysNominations, _indicesNominations);
                // Reads the actual layout of the table from the open database, for comparison with
                // the expected one.
                final TableInfo _existingNominations = TableInfo.read(_db, "nominations");
                // A mismatch stops validation here, so later tables are not checked and only the
                // first differing table is reported.
                if (!_infoNominations.equals(_existingNominations)) {
                    return new RoomOpenHelper.ValidationResult(false, "nominations(com.velvabex.profile.data.entity.NominationEntity).\n"
                            + " Expected:\n" + _infoNominations + "\n"
                            + " Found:\n" + _existingNominations);
                }
                // short_profiles expects 10 columns and no foreign keys or indices. Only isMaster
                // and isWinner are nullable.
                final HashMap<String, TableInfo.Column> _columnsShortProfiles = new HashMap<String, TableInfo.Column>(10);
                _columnsShortProfiles.put("profile_user_id", new TableInfo.Column("profile_user_id", "TEXT", true, 1, null, 1));
                _columnsShortProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsShortProfiles.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                _columnsShortProfiles.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
                _columnsShortProfiles.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
                _columnsShortProfiles.put("user_level", new TableInfo.Column("user_level", "INTEGER", true, 0, null, 1));
                _columnsShortProfiles.put("profile_type", new TableInfo.Column("profile_type", "INTEGER", true, 0, null, 1));
                _columnsShortProfiles.put("isMaster", new TableInfo.Column("isMaster", "INTEGER", false, 0, null, 1));
                _columnsShortProfiles.put("isWinner", new TableInfo.Column("isWinner", "INTEGER", false, 0, null, 1));
                _columnsShortProfiles.put("nominationStatus", new TableInfo.Column("nominationStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShortProfiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShortProfiles = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShortProfiles = new TableInfo("short_profiles", _columnsShortProfiles, _foreignKeysShortProfiles, _indicesShortProfiles);
                final TableInfo _existingShortProfiles = TableInfo.read(_db, "short_profiles");
                if (!_infoShortProfiles.equals(_existingShortProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "short_profiles(com.velvabex.profile.data.entity.ShortProfileEntity).\n"
                            + " Expected:\n" + _infoShortProfiles + "\n"
                            + " Found:\n" + _existingShortProfiles);
                }
                // recent_transfer expects 6 required columns with id as the sole key column, and
                // no constraints to other tables.
                final HashMap<String, TableInfo.Column> _columnsRecentTransfer = new HashMap<String, TableInfo.Column>(6);
                _columnsRecentTransfer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsRecentTransfer.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
                _columnsRecentTransfer.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, 1));
                _columnsRecentTransfer.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                _columnsRecentTransfer.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
                _columnsRecentTransfer.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTransfer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentTransfer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentTransfer = new TableInfo("recent_transfer", _columnsRecentTransfer, _foreignKeysRecentTransfer, _indicesRecentTransfer);
                final TableInfo _existingRecentTransfer = TableInfo.read(_db, "recent_transfer");
                if (!_infoRecentTransfer.equals(_existingRecentTransfer)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_transfer(com.velvabex.profile.data.entity.TransferEntity).\n"
                            + " Expected:\n" + _infoRecentTransfer + "\n"
                            + " Found:\n" + _existingRecentTransfer);
                }
                // recipients expects 8 required columns keyed on user_id, with no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsRecipients = new HashMap<String, TableInfo.Column>(8);
                _columnsRecipients.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                _columnsRecipients.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
                _columnsRecipients.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
                _columnsRecipients.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsRecipients.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
                _columnsRecipients.put("user_level", new TableInfo.Column("user_level", "INTEGER", true, 0, null, 1));
                _columnsRecipients.put("isMaster", new TableInfo.Column("isMaster", "INTEGER", true, 0, null, 1));
                _columnsRecipients.put("nominationStatus", new TableInfo.Column("nominationStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecipients = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecipients = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecipients = new TableInfo("recipients", _columnsRecipients, _foreignKeysRecipients, _indicesRecipients);
                final TableInfo _existingRecipients = TableInfo.read(_db, "recipients");
                if (!_infoRecipients.equals(_existingRecipients)) {
                    return new RoomOpenHelper.ValidationResult(false, "recipients(com.velvabex.profile.data.entity.RecipientEntity).\n"
                            + " Expected:\n" + _infoRecipients + "\n"
                            + " Found:\n" + _existingRecipients);
                }
                // balances expects 4 required columns and one cascading foreign key to
                // short_profiles on balance_user_id.
                final HashMap<String, TableInfo.Column> _columnsBalances = new HashMap<String, TableInfo.Column>(4);
                _columnsBalances.put("balance_user_id", new TableInfo.Column("balance_user_id", "TEXT", true, 1, null, 1));
                _columnsBalances.put("nims", new TableInfo.Column("nims", "INTEGER", true, 0, null, 1));
                _columnsBalances.put("dominims", new TableInfo.Column("dominims", "INTEGER", true, 0, null, 1));
                _columnsBalances.put("dominims_available", new TableInfo.Column("dominims_available", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBalances = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysBalances.add(new TableInfo.ForeignKey("short_profiles", "CASCADE", "NO ACTION", Arrays.asList("balance_user_id"), Arrays.asList("profile_user_id")));
                final HashSet<TableInfo.Index> _indicesBalances = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBalances = new TableInfo("balances", _columnsBalances, _foreignKeysBalances, _indicesBalances);
                final TableInfo _existingBalances = TableInfo.read(_db, "balances");
                if (!_infoBalances.equals(_existingBalances)) {
                    return new RoomOpenHelper.ValidationResult(false, "balances(com.velvabex.profile.data.entity.BalanceEntity).\n"
                            + " Expected:\n" + _infoBalances + "\n"
                            + " Found:\n" + _existingBalances);
                }
                // profile_additional expects 49 columns, with additional_profile_id as key and a
                // cascading foreign key to short_profiles. Any added or retyped column must be
                // changed both here and in the CREATE statement, or validation fails on open.
                final HashMap<String, TableInfo.Column> _columnsProfileAdditional = new HashMap<String, TableInfo.Column>(49);
                _columnsProfileAdditional.put("additional_profile_id", new TableInfo.Column("additional_profile_id", "TEXT", true, 1, null, 1));
                _columnsProfileAdditional.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("gender_code", new TableInfo.Column("gender_code", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("followers", new TableInfo.Column("followers", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("user_claims", new TableInfo.Column("user_claims", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in", new TableInfo.Column("nim_in", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_out", new TableInfo.Column("nim_out", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_ads", new TableInfo.Column("nim_in_ads", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_noms", new TableInfo.Column("nim_in_noms", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_referral", new TableInfo.Column("nim_in_referral", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_shows", new TableInfo.Column("nim_in_shows", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_temples", new TableInfo.Column("nim_in_temples", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nim_in_emission", new TableInfo.Column("nim_in_emission", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("online_status", new TableInfo.Column("online_status", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("has_account", new TableInfo.Column("has_account", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("contact_nfo", new TableInfo.Column("contact_nfo", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("webSite", new TableInfo.Column("webSite", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("templeRankName", new TableInfo.Column("templeRankName", "TEXT", true, 0, null, 1));
                _columnsProfileAdditional.put("templeRankPos", new TableInfo.Column("templeRankPos", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("templeRankTotal", new TableInfo.Column("templeRankTotal", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("coverage", new TableInfo.Column("coverage", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                _columnsProfileAdditional.put("isVerifiedByMe", new TableInfo.Column("isVerifiedByMe", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("faceVerified", new TableInfo.Column("faceVerified", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("hasPublicKey", new TableInfo.Column("hasPublicKey", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("mediaAccount", new TableInfo.Column("mediaAccount", "TEXT", false, 0, null, 1));
                _columnsProfileAdditional.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", false, 0, null, 1));
                _columnsProfileAdditional.put("cashOutAvailable", new TableInfo.Column("cashOutAvailable", "INTEGER", false, 0, null, 1));
                _columnsProfileAdditional.put("cashOutPermitted", new TableInfo.Column("cashOutPermitted", "INTEGER", false, 0, null, 1));
                _columnsProfileAdditional.put("phoneCountryCode", new TableInfo.Column("phoneCountryCode", "TEXT", false, 0, null, 1));
                _columnsProfileAdditional.put("phoneDigits", new TableInfo.Column("phoneDigits", "TEXT", false, 0, null, 1));
                _columnsProfileAdditional.put("batch_size", new TableInfo.Column("batch_size", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("emission_at", new TableInfo.Column("emission_at", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("emission_limit", new TableInfo.Column("emission_limit", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nimEmissionGenerationDuration", new TableInfo.Column("nimEmissionGenerationDuration", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("nims_per_batch", new TableInfo.Column("nims_per_batch", "INTEGER", true, 0, null, 1));
                _columnsProfileAdditional.put("tax_per_batch", new TableInfo.Column("tax_per_batch", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileAdditional = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysProfileAdditional.add(new TableInfo.ForeignKey("short_profiles", "CASCADE", "NO ACTION", Arrays.asList("additional_profile_id"), Arrays.asList("profile_user_id")));
                final HashSet<TableInfo.Index> _indicesProfileAdditional = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfileAdditional = new TableInfo("profile_additional", _columnsProfileAdditional, _foreignKeysProfileAdditional, _indicesProfileAdditional);
                final TableInfo _existingProfileAdditional = TableInfo.read(_db, "profile_additional");
                if (!_infoProfileAdditional.equals(_existingProfileAdditional)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile_additional(com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity).\n"
                            + " Expected:\n" + _infoProfileAdditional + "\n"
                            + " Found:\n" + _existingProfileAdditional);
                }
                // authentication expects 2 required columns, keyed and cascaded on auth_user_id.
                final HashMap<String, TableInfo.Column> _columnsAuthentication = new HashMap<String, TableInfo.Column>(2);
                _columnsAuthentication.put("auth_user_id", new TableInfo.Column("auth_user_id", "TEXT", true, 1, null, 1));
                _columnsAuthentication.put("current_method", new TableInfo.Column("current_method", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAuthentication = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysAuthentication.add(new TableInfo.ForeignKey("short_profiles", "CASCADE", "NO ACTION", Arrays.asList("auth_user_id"), Arrays.asList("profile_user_id")));
                final HashSet<TableInfo.Index> _indicesAuthentication = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAuthentication = new TableInfo("authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
                final TableInfo _existingAuthentication = TableInfo.read(_db, "authentication");
                if (!_infoAuthentication.equals(_existingAuthentication)) {
                    return new RoomOpenHelper.ValidationResult(false, "authentication(com.velvabex.profile.data.entity.AuthenticationEntity).\n"
                            + " Expected:\n" + _infoAuthentication + "\n"
                            + " Found:\n" + _existingAuthentication);
                }
                // authentication_method expects method as the single key column, with
                // auth_method_user_id outside the key but still tied by a cascading foreign key.
                final HashMap<String, TableInfo.Column> _columnsAuthenticationMethod = new HashMap<String, TableInfo.Column>(3);
                _columnsAuthenticationMethod.put("method", new TableInfo.Column("method", "INTEGER", true, 1, null, 1));
                _columnsAuthenticationMethod.put("auth_method_user_id", new TableInfo.Column("auth_method_user_id", "TEXT", true, 0, null, 1));
                _columnsAuthenticationMethod.put("is_linked", new TableInfo.Column("is_linked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAuthenticationMethod = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysAuthenticationMethod.add(new TableInfo.ForeignKey("short_profiles", "CASCADE", "NO ACTION", Arrays.asList("auth_method_user_id"), Arrays.asList("profile_user_id")));
                final HashSet<TableInfo.Index> _indicesAuthenticationMethod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAuthenticationMethod = new TableInfo("authentication_method", _columnsAuthenticationMethod, _foreignKeysAuthenticationMethod, _indicesAuthenticationMethod);
                final TableInfo _existingAuthenticationMethod = TableInfo.read(_db, "authentication_method");
                if (!_infoAuthenticationMethod.equals(_existingAuthenticationMethod)) {
                    return new RoomOpenHelper.ValidationResult(false, "authentication_method(com.velvabex.profile.data.entity.AuthMethodEntity).\n"
                            + " Expected:\n" + _infoAuthenticationMethod + "\n"
                            + " Found:\n" + _existingAuthenticationMethod);
                }
                // sessions expects 3 required columns keyed on session_id, with no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(3);
                _columnsSessions.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1, null, 1));
                _columnsSessions.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsSessions.put("account_type", new TableInfo.Column("account_type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
                if (!_infoSessions.equals(_existingSessions)) {
                    return new RoomOpenHelper.ValidationResult(false, "sessions(com.velvabex.profile.data.entity.SessionEntity).\n"
                            + " Expected:\n" + _infoSessions + "\n"
                            + " Found:\n" + _existingSessions);
                }
                // Reached only when all nine tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ba22cb4062c3043254dce0372dbe9e5e", "2d7981cecec1dde58660b7a6fdb3acc0");
        // Passes the configured file name and the RoomOpenHelper callback through to the SQLite
        // layer, so create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory taken from the configuration decides which SQLite open helper implementation
        // is used. The helper it returns is handed back for the database to use.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
