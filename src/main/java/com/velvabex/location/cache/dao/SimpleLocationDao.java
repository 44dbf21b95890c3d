package com.velvabex.location.cache.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.c;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.n;
import androidx.room.q;

import com.velvabex.location.entity.LocationEntity;

import e.h.a.f_2;

import h.a.u;

import java.util.concurrent.Callable;

/**
 * Room-style DAO for the simple_location table; the entity's state field carries the row id.
 */
public final class SimpleLocationDao extends LocationEntityDao {
    private final j_2 database;
    private final c<LocationEntity> insertionAdapter;
    private final q deleteBeforeAdapter;
    private final q deleteOldAdapter;

    public SimpleLocationDao(j_2 __db) {
        this.database = __db;
        this.insertionAdapter = new c<LocationEntity>(__db) {
            @Override
            public void a(f_2 stmt, LocationEntity value) {
                stmt.bindLong(1, value.getState());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
                stmt.bindDouble(4, value.getAccuracy());
                stmt.bindLong(5, value.getTimeCreated());
                stmt.bindLong(6, value.getTimeLocation());
            }

            @Override
            public String c() {
                // nullif turns a state of 0 into NULL in the id column, so a new entity with state
                // 0 is inserted without an explicit id.
                return "INSERT OR ABORT INTO `simple_location` (`id`,`lat`,`lng`,`accuracy`,`time_created`,`time_location`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new q(__db) {
            @Override
            public String c() {
                return "DELETE FROM simple_location";
            }
        };
        this.deleteOldAdapter = new q(__db) {
            @Override
            public String c() {
                // Keeps the `limit` rows with the highest id and deletes the rest. Example: ids 1
                // to 15 with limit 10 delete ids 1 to 5. Limit 0 deletes every row; in SQLite a
                // negative limit means no limit, so nothing is deleted.
                return "DELETE FROM simple_location WHERE id NOT IN (SELECT t.id FROM simple_location t ORDER BY t.id DESC LIMIT ?)";
            }
        };
        this.deleteBeforeAdapter = new q(__db) {
            @Override
            public String c() {
                // Strictly less than: a row whose time_created equals the timestamp is kept.
                return "DELETE FROM simple_location WHERE time_created < ?";
            }
        };
    }

    @Override
    public h.a.b insert(final LocationEntity location) {
        // Nothing is written until call() runs; if insertion throws, n() is skipped and f() still
        // runs.
        return h.a.b.b(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    insertionAdapter.a(location);
                    database.n();
                    return null;
                } finally {
                    database.f();
                }
            }
        });
    }

    @Override
    public void deleteOverLimit(int limit) {
        this.database.b();
        // The statement is handed back through a(stmt) in finally, even when the delete throws.
        f_2 stmt = this.deleteOldAdapter.a();
        stmt.bindLong(1, limit);
        this.database.c();
        try {
            stmt.executeUpdateDelete();
            database.n();
        } finally {
            this.database.f();
            this.deleteOldAdapter.a(stmt);
        }
    }

    @Override
    public void deleteOlderThan(long timestamp) {
        this.database.b();
        f_2 stmt = this.deleteBeforeAdapter.a();
        stmt.bindLong(1, timestamp);
        this.database.c();
        try {
            stmt.executeUpdateDelete();
            this.database.n();
        } finally {
            this.database.f();
            this.deleteBeforeAdapter.a(stmt);
        }
    }

    @Override
    public u<LocationEntity> getAll() {
        final m statement = m.b("SELECT `t`.`id`, `t`.`lat`, `t`.`lng`, `t`.`accuracy`, `t`.`time_created`, `t`.`time_location` FROM simple_location t ORDER BY t.id DESC LIMIT 1", 0);
        // Despite the name, yields only the row with the highest id, never a list.
        return n.a(new Callable<LocationEntity>() {
            @Override
            public LocationEntity call() throws Exception {
                Cursor _cursor = androidx.room.t.c.a(database, statement, false, null);
                try {
                    int _cursorIndexOfId = androidx.room.t.b.b(_cursor, "id");
                    int _cursorIndexOfLat = androidx.room.t.b.b(_cursor, "lat");
                    int _cursorIndexOfLng = androidx.room.t.b.b(_cursor, "lng");
                    int _cursorIndexOfAccuracy = androidx.room.t.b.b(_cursor, "accuracy");
                    int _cursorIndexOfTimeCreated = androidx.room.t.b.b(_cursor, "time_created");
                    int _cursorIndexOfTimeLocation = androidx.room.t.b.b(_cursor, "time_location");

                    LocationEntity _result = null;

                    // An empty table leaves _result null, which is turned into
                    // EmptyResultSetException below rather than a null value.
                    if (_cursor.moveToFirst()) {
                        final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        final float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final long _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
                        final long _tmpTimeLocation = _cursor.getLong(_cursorIndexOfTimeLocation);
                        _result = new LocationEntity(_tmpLat, _tmpLng, _tmpAccuracy, _tmpTimeCreated, _tmpTimeLocation);
                        // Row id goes back into state, mirroring the insert binding.
                        _result.setState(_cursor.getInt(_cursorIndexOfId));
                    }

                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.d());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.t();
            }
        });
    }
}
