/*
 * Reads and writes rows of the sessions table through Room for the SessionDao interface, mapping
 * each row to a SessionEntity of session_id, user_id and account_type. insertSession writes
 * through the insertion adapter built in the constructor, inside a transaction on the calling
 * thread. The two queries return RxJava Singles that run their SELECT on each subscription and map
 * the cursor to a list.
 */
package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.profile.data.entity.SessionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionRoomDao implements SessionDao {
    private final RoomDatabase __db;

    /**
     * Binds a SessionEntity into an INSERT OR REPLACE, so a row that conflicts with an existing
     * key replaces that row instead of failing the insert.
     */
    private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

    public SessionRoomDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sessions` (`session_id`,`user_id`,`account_type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
                // Null strings are bound with bindNull because bindString rejects null;
                // account_type is a primitive int and is always bound as a long.
                if (value.getSessionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSessionId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindLong(3, value.getAccountType());
            }
        };
        // The delete statement is created but never kept
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sessions";
                return _query;
            }
        };
    }

    @Override
    public void insertSession(SessionEntity sessionEntity) {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must insert from a background thread.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the transaction back, leaving the table unchanged.
            __insertionAdapterOfSessionEntity.insert(sessionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<SessionEntity>> getSessionsByUserId(String userId) {
        final String _sql = "SELECT `sessions`.`session_id` AS `session_id`, `sessions`.`user_id` AS `user_id`, `sessions`.`account_type` AS `account_type` FROM sessions where sessions.user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL, and since user_id = NULL is never true in SQL, the Single
        // then emits an empty list rather than the rows whose user_id is null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The query is not run here; RxRoom.createSingle calls the Callable on each subscription,
        // so subscribing twice runs the SELECT twice with the same bound statement.
        return RxRoom.createSingle(new Callable<List<SessionEntity>>() {
            // The pooled statement is released only when this Callable is garbage-collected, which
            // keeps it valid for every subscription of the returned Single.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SessionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop; a missing column makes
                    // getColumnIndexOrThrow throw, and the Single fails with that exception.
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
                    // The list is presized to the row count; with no matching rows it stays empty
                    // and an empty list, not null, is emitted.
                    final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionEntity _item;
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final int _tmpAccountType;
                        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                        _item = new SessionEntity(_tmpSessionId,_tmpUserId,_tmpAccountType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws, while the statement is
                    // kept for later subscriptions.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<SessionEntity>> getSessionsByType(int accountType) {
        final String _sql = "SELECT `sessions`.`session_id` AS `session_id`, `sessions`.`user_id` AS `user_id`, `sessions`.`account_type` AS `account_type` FROM sessions where sessions.account_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // accountType is a primitive int, so no null branch is needed; it is bound as a long, so
        // for example 2 matches the rows whose account_type is 2.
        _statement.bindLong(_argIndex, accountType);
        return RxRoom.createSingle(new Callable<List<SessionEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SessionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
                    final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionEntity _item;
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final int _tmpAccountType;
                        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                        _item = new SessionEntity(_tmpSessionId,_tmpUserId,_tmpAccountType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
