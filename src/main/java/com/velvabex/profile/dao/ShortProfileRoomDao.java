/*
 * Implements ShortProfileCache on Room for the short_profiles table, turning each row into a
 * ShortProfileEntity of ten columns. getAllShortProfilesSingle returns an RxJava Single that runs
 * the SELECT on each subscription. getAllShortProfiles runs the same SELECT at once on the calling
 * thread, which must not be the main thread. filterShortProfiles runs the inherited
 * ShortProfileCache logic inside one database transaction. The nullable isMaster and isWinner
 * flags come back from INTEGER columns as null, false or true.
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

import com.velvabex.profile.data.entity.ShortProfileEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShortProfileRoomDao extends ShortProfileCache {
    /**
     * Database handle used by both queries and by the transaction around filterShortProfiles.
     */
    private final RoomDatabase __db;

    public ShortProfileRoomDao(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter and the update statement are created but never kept
        new EntityInsertionAdapter<ShortProfileEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `short_profiles` (`profile_user_id`,`name`,`displayName`,`nickName`,`avatar_url`,`user_level`,`profile_type`,`isMaster`,`isWinner`,`nominationStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShortProfileEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplayName());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNickName());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatarUrl());
                }
                stmt.bindLong(6, value.getUserLevel());
                stmt.bindLong(7, value.getProfileType());
                final Integer _tmp;
                _tmp = value.isMaster() == null ? null : (value.isMaster() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isWinner() == null ? null : (value.isWinner() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                stmt.bindLong(10, value.getNominationStatus());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE short_profiles SET profile_user_id = ?, name = ? , avatar_url = ?, user_level = ? WHERE profile_user_id = ?";
                return _query;
            }
        };
    }

    @Override
    public Single<List<ShortProfileEntity>> getAllShortProfilesSingle() {
        // Selects every column of every row in short_profiles with no WHERE or ORDER BY, so the
        // row order is whatever SQLite returns.
        final String _sql = "SELECT `short_profiles`.`profile_user_id` AS `profile_user_id`, `short_profiles`.`name` AS `name`, `short_profiles`.`displayName` AS `displayName`, `short_profiles`.`nickName` AS `nickName`, `short_profiles`.`avatar_url` AS `avatar_url`, `short_profiles`.`user_level` AS `user_level`, `short_profiles`.`profile_type` AS `profile_type`, `short_profiles`.`isMaster` AS `isMaster`, `short_profiles`.`isWinner` AS `isWinner`, `short_profiles`.`nominationStatus` AS `nominationStatus` FROM short_profiles";
        // The query has no placeholders, so nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs yet: RxRoom.createSingle calls the Callable on each subscription, so each
        // subscriber sees the table as it is at that moment.
        return RxRoom.createSingle(new Callable<List<ShortProfileEntity>>() {
            // The statement is released only when this Callable is garbage-collected, keeping it
            // usable for repeated subscriptions of the same Single.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<ShortProfileEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All ten column positions are resolved once before the loop; if any column is
                    // missing, getColumnIndexOrThrow throws and the Single fails with that
                    // exception.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                    final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
                    final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
                    final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
                    final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
                    final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not null.
                    final List<ShortProfileEntity> _result = new ArrayList<ShortProfileEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShortProfileEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        final String _tmpAvatarUrl;
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        final int _tmpUserLevel;
                        // user_level, profile_type and nominationStatus are read with getInt and
                        // have no null check, unlike the two flag columns.
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        final int _tmpProfileType;
                        _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
                        // isMaster is nullable, so SQL NULL is tested with isNull first and kept
                        // as null; any other value becomes true when nonzero, so a stored 1 or 2
                        // gives true and 0 gives false.
                        final Boolean _tmpIsMaster;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMaster)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMaster);
                        }
                        _tmpIsMaster = _tmp == null ? null : _tmp != 0;
                        // isWinner uses the same three-way mapping as isMaster: NULL gives null, 0
                        // gives false, and any nonzero value gives true.
                        final Boolean _tmpIsWinner;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfWinner)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfWinner);
                        }
                        _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
                        final int _tmpNominationStatus;
                        _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
                        // Constructor arguments follow the column order of the SELECT, from
                        // profile_user_id through nominationStatus.
                        _item = new ShortProfileEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays for later subscriptions
                    // and is released in finalize.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Wraps the inherited filter in one transaction, so the database work it does through this
     * database is committed or rolled back together.
     */
    @Override
    public List<ShortProfileEntity> filterShortProfiles(List<String> filters) {
        __db.beginTransaction();
        try {
            // If the inherited filter throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the transaction back; on success the result is computed before
            // the finally block commits.
            List<ShortProfileEntity> result = super.filterShortProfiles(filters);
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Synchronous counterpart of getAllShortProfilesSingle with the same query and mapping; it
     * blocks the caller until every row has been mapped.
     */
    @Override
    public List<ShortProfileEntity> getAllShortProfiles() {
        final String _sql = "SELECT `short_profiles`.`profile_user_id` AS `profile_user_id`, `short_profiles`.`name` AS `name`, `short_profiles`.`displayName` AS `displayName`, `short_profiles`.`nickName` AS `nickName`, `short_profiles`.`avatar_url` AS `avatar_url`, `short_profiles`.`user_level` AS `user_level`, `short_profiles`.`profile_type` AS `profile_type`, `short_profiles`.`isMaster` AS `isMaster`, `short_profiles`.`isWinner` AS `isWinner`, `short_profiles`.`nominationStatus` AS `nominationStatus` FROM short_profiles";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws when called on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
            final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
            final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
            final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
            // With an empty table the loop body never runs and an empty list is returned.
            final List<ShortProfileEntity> _result = new ArrayList<ShortProfileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShortProfileEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                final int _tmpUserLevel;
                _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                final int _tmpProfileType;
                _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
                final Boolean _tmpIsMaster;
                final Integer _tmp;
                // Same mapping as in the Single path: a stored NULL stays null rather than
                // becoming false, 0 gives false, and any nonzero value gives true.
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMaster);
                }
                _tmpIsMaster = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpIsWinner;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWinner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfWinner);
                }
                _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
                final int _tmpNominationStatus;
                _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
                _item = new ShortProfileEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Unlike the Single path, the statement is released right after the cursor closes,
            // because this query runs only once; both steps happen even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
