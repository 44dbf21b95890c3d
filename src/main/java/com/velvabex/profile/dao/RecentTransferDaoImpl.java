/*
 * Persists recent transfers and recipient rows through Room, and reads a sender's transfers back
 * joined with their recipients. The constructor builds two insert adapters that bind entity fields
 * to INSERT OR REPLACE statements, and insertTransfer and insertRecipient each run one of them.
 * cacheTransfer wraps the inherited TransferCache logic in one transaction.
 * getTransfersWithProfile returns a lazy Single whose query walks the cursor twice. The first pass
 * gathers the distinct profile_id values, loadRecipients then fills one list per id from the
 * recipients table (matched on user_id), and the second pass builds one
 * TransferWithProfileRelation per row.
 */
package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.profile.data.entity.RecipientEntity;
import com.velvabex.profile.data.entity.TransferEntity;
import com.velvabex.profile.data.entity.TransferWithProfileRelation;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room-backed store for recent transfers and their recipients. Each write and the read run their
 * work between db.beginTransaction() and db.endTransaction(). db.setTransactionSuccessful() is reached only when that work finishes without throwing.
 */
public final class RecentTransferDaoImpl extends TransferCache {
    /**
     * The one database that every adapter, write method and query in this class goes through.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor, so its compiled INSERT statement is reused across
     * insertTransfer calls instead of being prepared each time.
     */
    private final EntityInsertionAdapter<TransferEntity> transferInsertionAdapter;
    private final EntityInsertionAdapter<RecipientEntity> recipientInsertionAdapter;

    public RecentTransferDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // The column order in createQuery fixes the placeholder indexes used in bind: id is 1,
        // profile_id 2, sender_id 3, createdAt 4, amount 5, currency 6.
        this.transferInsertionAdapter = new EntityInsertionAdapter<TransferEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique key, such
                // as the primary key, replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `recent_transfer` (`id`,`profile_id`,`sender_id`,`createdAt`,`amount`,`currency`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransferEntity value) {
                // String fields are null-checked and bound as SQL NULL when absent, while the
                // three numeric fields below are bound unconditionally.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getProfileId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProfileId());
                }
                if (value.getSenderId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSenderId());
                }
                stmt.bindLong(4, value.getCreatedAt());
                stmt.bindLong(5, value.getAmount());
                stmt.bindLong(6, value.getCurrency());
            }
        };
        this.recipientInsertionAdapter = new EntityInsertionAdapter<RecipientEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders in column order, so bind below must fill indexes 1 to 8 in
                // the same order; reordering this column list means reordering bind.
                return "INSERT OR REPLACE INTO `recipients` (`user_id`,`avatar_url`,`user_name`,`display_name`,`balance`,`user_level`,`isMaster`,`nominationStatus`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecipientEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAvatarUrl());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                stmt.bindLong(5, value.getBalance());
                stmt.bindLong(6, value.getUserLevel());
                // SQLite has no boolean type, so isMaster is stored as 1 or 0, and loadRecipients
                // turns any nonzero value back into true.
                stmt.bindLong(7, value.isMaster() ? (long) 1 : 0);
                stmt.bindLong(8, value.getNominationStatus());
            }
        };
    }

    @Override
    public void insertTransfer(final TransferEntity transfer) {
        // Room check that throws if this blocking write is called from inside a suspending
        // (coroutine) transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter binds the entity and executes the INSERT OR REPLACE; if it throws, the
            // transaction rolls back.
            this.transferInsertionAdapter.insert(transfer);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertRecipient(final RecipientEntity recipient) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.recipientInsertionAdapter.insert(recipient);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void cacheTransfer(TransferWithProfileRelation transferWithProfile) {
        // Transactions begun inside super.cacheTransfer on this database nest inside this one, so
        // all of its writes commit together or roll back together.
        this.db.beginTransaction();
        try {
            super.cacheTransfer(transferWithProfile);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Single<List<TransferWithProfileRelation>> getTransfersWithProfile(String currentUserId) {
        // Acquired from Room's statement pool with room for one bound argument. It returns at most
        // 30 transfers whose sender_id equals that argument, with the six columns the index
        // lookups below require.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `recent_transfer`.`id` AS `id`, `recent_transfer`.`profile_id` AS `profile_id`, `recent_transfer`.`sender_id` AS `sender_id`, `recent_transfer`.`createdAt` AS `createdAt`, `recent_transfer`.`amount` AS `amount`, `recent_transfer`.`currency` AS `currency` FROM recent_transfer WHERE sender_id = ? LIMIT 30", 1);
        // A null id binds SQL NULL, and sender_id = NULL is never true in SQL, so a null
        // currentUserId yields an empty list rather than an error.
        if (currentUserId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, currentUserId);
        }
        // Nothing runs until the Single is subscribed. call() then executes for that subscriber,
        // and each new subscription reruns it with the same bound statement.
        return RxRoom.createSingle(new Callable<List<TransferWithProfileRelation>>() {
            @Override
            public List<TransferWithProfileRelation> call() throws Exception {
                // The transfer query and the recipient load both run inside the same beginTransaction()/endTransaction()
                // bracket.
                RecentTransferDaoImpl.this.db.beginTransaction();
                try {
                    // Passing true lets Room copy the rows into memory when needed, which keeps
                    // the cursor readable across the two passes below.
                    Cursor _cursor = DBUtil.query(RecentTransferDaoImpl.this.db, _statement, true, null);
                    try {
                        // A missing column here fails the whole read with an exception, unlike
                        // loadRecipients, which tolerates absent columns.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                        int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                        // Maps each distinct profile_id to the list that will hold its recipients;
                        // every transfer row with that id shares the one list.
                        ArrayMap<String, ArrayList<RecipientEntity>> _collectionRecipients = new ArrayMap<>();
                        // This first pass only gathers keys. Example: rows with profile_id A, B, A
                        // and null give two entries, A and B, each holding an empty list, and the
                        // null row adds nothing.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                                String _tmpKey = _cursor.getString(_cursorIndexOfProfileId);
                                ArrayList<RecipientEntity> _tmpRelation = _collectionRecipients.get(_tmpKey);
                                if (_tmpRelation == null) {
                                    _tmpRelation = new ArrayList<>();
                                    _collectionRecipients.put(_tmpKey, _tmpRelation);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second moveToNext loop starts
                        // again at row 0; without it the second loop would see no rows.
                        _cursor.moveToPosition(-1);
                        // Fills the lists inside _collectionRecipients in place; it must run
                        // before the second pass so each relation receives populated lists.
                        RecentTransferDaoImpl.this.loadRecipients(_collectionRecipients);
                        List<TransferWithProfileRelation> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            TransferEntity _item;
                            // Only a row whose six columns are all NULL yields a null
                            // TransferEntity, and a relation is still built and added for that
                            // row.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrency)) {
                                _item = null;
                            } else {
                                String _tmpId = _cursor.getString(_cursorIndexOfId);
                                String _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                String _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                                long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                                long _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                                int _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
                                _item = new TransferEntity(_tmpId, _tmpProfileId, _tmpSenderId, _tmpCreatedAt, _tmpAmount, _tmpCurrency);
                            }
                            final ArrayList<RecipientEntity> _tmpRecipientsCollection;
                            // Any non-null profile_id always finds its list, because the first
                            // pass registered every one; only a null profile_id falls through to
                            // the empty list created below.
                            if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                                String _tmpKey = _cursor.getString(_cursorIndexOfProfileId);
                                _tmpRecipientsCollection = _collectionRecipients.get(_tmpKey);
                            } else {
                                _tmpRecipientsCollection = null;
                            }
                            List<RecipientEntity> _tmpRecipients = _tmpRecipientsCollection != null ? _tmpRecipientsCollection : new ArrayList<RecipientEntity>();
                            // Two transfers with the same profile_id receive the same list object,
                            // so a change to one relation's recipients shows in the other.
                            TransferWithProfileRelation _item_1 = new TransferWithProfileRelation(_item, _tmpRecipients);
                            _result.add(_item_1);
                        }
                        // Reached only after the whole list is built. If anything throws earlier,
                        // endTransaction() still runs and setTransactionSuccessful() is skipped.
                        RecentTransferDaoImpl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before the outer finally ends the transaction, whether the read
                        // succeeded or threw.
                        _cursor.close();
                    }
                } finally {
                    RecentTransferDaoImpl.this.db.endTransaction();
                }
            }

            // The pooled statement is returned only when this Callable is garbage-collected, so it
            // stays bound and reusable for every subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Adds to each list in map every recipient row whose user_id equals that list's key; a key
     * with no matching row keeps its empty list. It returns nothing, because its results land in
     * the shared lists.
     */
    private void loadRecipients(ArrayMap<String, ArrayList<RecipientEntity>> map) {
        Set<String> __mapKeySet = map.keySet();
        // With no keys, no query is issued and nothing changes.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded recursively in chunks of 999 keys.
        if (map.size() > 999) {
            // Example: 2,500 keys are split into chunks of 999, 999 and 502, giving three queries;
            // each recursive call sees at most 999 keys and so takes the direct path.
            ArrayMap<String, ArrayList<RecipientEntity>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the same list objects as map, so recipients loaded for a chunk
                // land in the caller's lists.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadRecipients(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final, partial chunk, such as the 502 keys in the example above; it is
            // skipped when the size is an exact multiple of 999.
            if (_tmpIndex > 0) {
                loadRecipients(_tmpInnerMap);
            }
            // The chunks already covered the whole map, so the single-query path below must not
            // run for it.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `user_id`,`avatar_url`,`user_name`,`display_name`,`balance`,`user_level`,`isMaster`,`nominationStatus` FROM `recipients` WHERE `user_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys at indexes 1 to n in key-set order; the order does not matter, because rows
        // are matched back by user_id, not by position.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // False, because this cursor is read once, front to back.
        final Cursor _cursor = DBUtil.query(this.db, _stmt, false, null);
        try {
            // Without a user_id column no row can be matched to a key, so the lists are left as
            // they are.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(_cursor, "avatar_url");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "user_name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(_cursor, "balance");
            final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndex(_cursor, "user_level");
            final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndex(_cursor, "isMaster");
            final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndex(_cursor, "nominationStatus");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Rows whose user_id is not a key are skipped, and a key matched by several
                    // rows gets one RecipientEntity per row.
                    ArrayList<RecipientEntity> _tmpRelation = map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpUserId;
                        // Each absent column falls back to null, 0 or false rather than throwing.
                        if (_cursorIndexOfUserId == -1) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpAvatarUrl;
                        if (_cursorIndexOfAvatarUrl == -1) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        final String _tmpUserName;
                        if (_cursorIndexOfUserName == -1) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDisplayName;
                        if (_cursorIndexOfDisplayName == -1) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpBalance;
                        if (_cursorIndexOfBalance == -1) {
                            _tmpBalance = 0;
                        } else {
                            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
                        }
                        final int _tmpUserLevel;
                        if (_cursorIndexOfUserLevel == -1) {
                            _tmpUserLevel = 0;
                        } else {
                            _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        }
                        final boolean _tmpIsMaster;
                        if (_cursorIndexOfIsMaster == -1) {
                            _tmpIsMaster = false;
                        } else {
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
                            _tmpIsMaster = _tmp != 0;
                        }
                        final int _tmpNominationStatus;
                        if (_cursorIndexOfNominationStatus == -1) {
                            _tmpNominationStatus = 0;
                        } else {
                            _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
                        }
                        final RecipientEntity _item_1 = new RecipientEntity(_tmpUserId, _tmpAvatarUrl, _tmpUserName, _tmpDisplayName, _tmpBalance, _tmpUserLevel, _tmpIsMaster, _tmpNominationStatus);
                        // Appends to the shared list, which getTransfersWithProfile then hands to
                        // every relation with this profile_id.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
