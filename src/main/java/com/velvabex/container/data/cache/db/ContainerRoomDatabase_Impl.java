/*
 * Room database implementation with one table, temple_history, and a lazily created DAO.
 * createOpenHelper builds the SQLite open helper around a version-1 delegate. The invalidation
 * tracker watches temple_history. clearAllTables deletes the table's rows inside a transaction and
 * then compacts the file.
 */
package com.velvabex.container.data.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.container.data.cache.dao.ContainerDao;
import com.velvabex.container.data.cache.dao.TempleHistoryDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Container Room Database
 */
@SuppressWarnings("ALL")
public final class ContainerRoomDatabase_Impl extends ContainerRoomDatabase {
    /**
     * volatile so the double-checked lazy creation in containerDao publishes a fully built DAO to
     * other threads.
     */
    private volatile ContainerDao templeHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open callback wraps the delegate for schema version 1 and two fixed hash strings,
        // and is used by the helper built below.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new ContainerRoomDatabaseOpenHelperDelegate(this, 1),
                "c1d6f4d67b53fad562cc88875d3e4aee", "6cbc70a70f88d00d72da2d01d7e7801a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only temple_history is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "temple_history");
    }

    @Override
    public void clearAllTables() {
        // Fails if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `temple_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing and vacuuming run after the transaction ends, whether it succeeded or
            // not. VACUUM is skipped while a transaction is still open, because SQLite does not
            // allow it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ContainerDao containerDao() {
        // Fast path without locking; inside the lock the null check is repeated so only one
        // TempleHistoryDao_Impl is ever created.
        if (templeHistoryDao != null) {
            return templeHistoryDao;
        } else {
            synchronized (this) {
                if (templeHistoryDao == null) {
                    templeHistoryDao = new TempleHistoryDao_Impl(this);
                }
                return templeHistoryDao;
            }
        }
    }
}
