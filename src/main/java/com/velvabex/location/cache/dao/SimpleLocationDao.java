/*
 * Room-style data access for the simple_location table: it stores location rows, trims the table
 * by row count or by creation time, and reads back the newest row. The insert and the single-row
 * read are wrapped in RxJava types, so their SQL runs only on subscription. The two deletes run
 * synchronously on the calling thread. Each write runs inside its own database transaction, and
 * the shared delete statements are acquired, bound and released on each call.
 */
package com.velvabex.location.cache.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.location.entity.LocationEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SimpleLocationDao extends LocationEntityDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LocationEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteBeforeAdapter;
    private final SharedSQLiteStatement deleteOldAdapter;

    public SimpleLocationDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<LocationEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
                // The entity's state value is bound to the id column, and nullif(?, 0) in the
                // query sends a state of 0 as NULL rather than 0. INSERT OR REPLACE then replaces
                // any existing row whose id conflicts with the bound one.
                stmt.bindLong(1, value.getState());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
                stmt.bindDouble(4, value.getAccuracy());
                stmt.bindLong(5, value.getTimeCreated());
                stmt.bindLong(6, value.getTimeLocation());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `simple_location` (`id`,`lat`,`lng`,`accuracy`,`time_created`,`time_location`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM simple_location";
            }
        };
        this.deleteOldAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the rows with the highest ids, up to the bound limit: with ids 1 to 10 and
                // a limit of 3, rows 8, 9 and 10 stay and rows 1 to 7 are deleted. A limit of 0
                // deletes every row.
                return "DELETE FROM simple_location WHERE id NOT IN (SELECT t.id FROM simple_location t ORDER BY t.id DESC LIMIT ?)";
            }
        };
        this.deleteBeforeAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM simple_location WHERE time_created < ?";
            }
        };
    }

    @Override
    public Completable insert(final LocationEntity location) {
        // Nothing is written until call() runs; if insertion throws, setTransactionSuccessful() is skipped and endTransaction() still
        // runs.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(location);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public void deleteByCount(int limit) {
        this.database.assertNotSuspendingTransaction();
        // The statement is handed back through release(stmt) in finally, even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteOldAdapter.acquire();
        // The shared statement is reused across calls, so each call binds its own limit before the
        // transaction begins.
        stmt.bindLong(1, limit);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOldAdapter.release(stmt);
        }
    }

    @Override
    public void deleteOld(long timestamp) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteBeforeAdapter.acquire();
        // Only rows whose time_created is strictly less than the timestamp are removed, so a row
        // created exactly at the timestamp stays.
        stmt.bindLong(1, timestamp);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteBeforeAdapter.release(stmt);
        }
    }

    @Override
    public Single<LocationEntity> getAll() {
        // The query takes no arguments (count 0) and yields at most one row, the one with the
        // highest id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `t`.`id`, `t`.`lat`, `t`.`lng`, `t`.`accuracy`, `t`.`time_created`, `t`.`time_location` FROM simple_location t ORDER BY t.id DESC LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<LocationEntity>() {
            @Override
            public LocationEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
                    int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "time_location");

                    LocationEntity _result = null;

                    if (_cursor.moveToFirst()) {
                        final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        final float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final long _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
                        final long _tmpTimeLocation = _cursor.getLong(_cursorIndexOfTimeLocation);
                        _result = new LocationEntity(_tmpLat, _tmpLng, _tmpAccuracy, _tmpTimeCreated, _tmpTimeLocation);
                        // The id column is read back into the entity's state, the reverse of
                        // insert, which writes state into id.
                        _result.setState(_cursor.getInt(_cursorIndexOfId));
                    }

                    // An empty table is reported as an EmptyResultSetException error on the Single
                    // rather than as a value, because a Single cannot emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is finalized, so every
            // subscription until then can re-run the same statement.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
