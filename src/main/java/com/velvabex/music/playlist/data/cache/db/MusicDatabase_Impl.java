/*
 * Room database that creates each DAO or store lazily, once, and keeps it. It can wipe all nine
 * tables, tracks writes to them and builds the SQLite open helper. Each getter uses double-checked
 * locking on the database object, so concurrent callers share one instance. clearAllTables empties
 * every table in one transaction with foreign-key checks relaxed, so the order of the DELETE
 * statements does not matter. It then checkpoints and compacts the file.
 */
package com.velvabex.music.playlist.data.cache.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.music.catalog.data.cache.dao.ArtistTrackRelationDao;
import com.velvabex.music.catalog.data.cache.dao.ArtistTrackRelationDao_Impl;
import com.velvabex.music.catalog.data.cache.dao.ArtistsDao;
import com.velvabex.music.catalog.data.cache.dao.ArtistsDao_Impl;
import com.velvabex.music.catalog.data.cache.dao.CustomPlaylistRelationDao;
import com.velvabex.music.catalog.data.cache.dao.CustomPlaylistRelationDao_Impl;
import com.velvabex.music.catalog.data.cache.dao.CustomPlaylistTrackDao;
import com.velvabex.music.catalog.data.cache.dao.CustomPlaylistTrackDao_Impl;
import com.velvabex.music.catalog.data.cache.dao.PendingPlaylistStore;
import com.velvabex.music.catalog.data.cache.dao.PendingPlaylistStore_Impl;
import com.velvabex.music.catalog.data.cache.dao.RecentlyPlayedDao;
import com.velvabex.music.catalog.data.cache.dao.RecentlyPlayedDao_Impl;
import com.velvabex.music.catalog.data.cache.dao.ReleaseStore;
import com.velvabex.music.catalog.data.cache.dao.ReleaseStore_Impl;
import com.velvabex.music.catalog.data.cache.dao.TrackStore;
import com.velvabex.music.catalog.data.cache.dao.TrackStore_Impl;
import com.velvabex.music.data.cache.dao.PlaylistDao;
import com.velvabex.music.data.cache.dao.PlaylistDao_Impl;
import com.velvabex.music.data.cache.dao.ReleaseDao;
import com.velvabex.music.data.cache.dao.ReleaseDao_Impl;

import java.util.HashMap;
import java.util.Set;

public final class MusicDatabase_Impl extends MusicDatabase {
    /**
     * Volatile, so a DAO created inside the lock by one thread is seen fully built by a thread
     * reading it on the unlocked fast path.
     */
    private volatile ReleaseDao releaseDao;
    private volatile PlaylistDao playlistDao;
    private volatile ReleaseStore releaseStore;
    private volatile TrackStore trackStore;
    private volatile ArtistsDao artistsDao;
    private volatile PendingPlaylistStore pendingPlaylistStore;
    private volatile ArtistTrackRelationDao artistTrackRelationDao;
    private volatile RecentlyPlayedDao recentlyPlayedDao;
    private volatile CustomPlaylistRelationDao customPlaylistRelationDao;
    private volatile CustomPlaylistTrackDao customPlaylistTrackDao;

    @Override
    public RecentlyPlayedDao releaseDaoProvider() {
        // This is the fast path with no locking once the instance exists. The second null check
        // inside synchronized stops two threads that both missed here from each creating an
        // instance.
        if (recentlyPlayedDao != null) {
            return recentlyPlayedDao;
        }
        synchronized (this) {
            if (recentlyPlayedDao == null) {
                recentlyPlayedDao = new RecentlyPlayedDao_Impl(this);
            }
            return recentlyPlayedDao;
        }
    }

    @Override
    public CustomPlaylistRelationDao customPlaylistRelationProvider() {
        if (customPlaylistRelationDao != null) {
            return customPlaylistRelationDao;
        }
        synchronized (this) {
            if (customPlaylistRelationDao == null) {
                customPlaylistRelationDao = new CustomPlaylistRelationDao_Impl(this);
            }
            return customPlaylistRelationDao;
        }
    }

    @Override
    public TrackStore trackStoreProvider() {
        // Same double-checked pattern as above; each implementation receives this database.
        if (trackStore != null) {
            return trackStore;
        }
        synchronized (this) {
            if (trackStore == null) {
                trackStore = new TrackStore_Impl(this);
            }
            return trackStore;
        }
    }

    @Override
    public ArtistsDao artistsDaoProvider() {
        if (artistsDao != null) {
            return artistsDao;
        }
        synchronized (this) {
            if (artistsDao == null) {
                artistsDao = new ArtistsDao_Impl(this);
            }
            return artistsDao;
        }
    }

    @Override
    public CustomPlaylistTrackDao pendingPlaylistDaoProvider() {
        if (customPlaylistTrackDao != null) {
            return customPlaylistTrackDao;
        }
        synchronized (this) {
            if (customPlaylistTrackDao == null) {
                customPlaylistTrackDao = new CustomPlaylistTrackDao_Impl(this);
            }
            return customPlaylistTrackDao;
        }
    }

    @Override
    public ReleaseDao releaseDaoInstance() {
        if (releaseDao != null) {
            return releaseDao;
        }
        synchronized (this) {
            if (releaseDao == null) {
                releaseDao = new ReleaseDao_Impl(this);
            }
            return releaseDao;
        }
    }

    @Override
    public ArtistTrackRelationDao releaseTrackDaoProvider() {
        if (artistTrackRelationDao != null) {
            return artistTrackRelationDao;
        }
        synchronized (this) {
            if (artistTrackRelationDao == null) {
                artistTrackRelationDao = new ArtistTrackRelationDao_Impl(this);
            }
            return artistTrackRelationDao;
        }
    }

    @Override
    public PendingPlaylistStore pendingPlaylistStoreProvider() {
        if (pendingPlaylistStore != null) {
            return pendingPlaylistStore;
        }
        synchronized (this) {
            if (pendingPlaylistStore == null) {
                pendingPlaylistStore = new PendingPlaylistStore_Impl(this);
            }
            return pendingPlaylistStore;
        }
    }

    @Override
    public PlaylistDao playlistDaoProvider() {
        // Same pattern; the instance lives as long as this database object.
        if (playlistDao != null) {
            return playlistDao;
        }
        synchronized (this) {
            if (playlistDao == null) {
                playlistDao = new PlaylistDao_Impl(this);
            }
            return playlistDao;
        }
    }

    @Override
    public ReleaseStore releaseStoreProvider() {
        if (releaseStore != null) {
            return releaseStore;
        }
        synchronized (this) {
            if (releaseStore == null) {
                releaseStore = new ReleaseStore_Impl(this);
            }
            return releaseStore;
        }
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws when called on the main thread, because the work below
        // blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        boolean supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
        try {
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (supportsDeferForeignKeys) {
                // The deferral ends with this transaction, so the checks run at commit, when the
                // referencing rows are gone too.
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Each table here is also listed in createInvalidationTracker; a new table has to be
            // added in both places.
            writableDatabase.execSQL("DELETE FROM `recently_played_releases`");
            writableDatabase.execSQL("DELETE FROM `releases`");
            writableDatabase.execSQL("DELETE FROM `artists`");
            writableDatabase.execSQL("DELETE FROM `tracks`");
            writableDatabase.execSQL("DELETE FROM `custom_playlists`");
            writableDatabase.execSQL("DELETE FROM `custom_playlist_track_relation`");
            writableDatabase.execSQL("DELETE FROM `release_track_relation`");
            writableDatabase.execSQL("DELETE FROM `artist_track_relation`");
            writableDatabase.execSQL("DELETE FROM `pending_playlist`");
            // Without this, endTransaction rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a DELETE throws, so the transaction is always closed and, on older
            // APIs, foreign keys are switched back on.
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full WAL checkpoint writes the log back into the main file before VACUUM rebuilds
            // it. The cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views. The names that follow are
        // the tables whose writes notify observers.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "recently_played_releases", "releases",
                "artists", "tracks", "custom_playlists", "custom_playlist_track_relation", "release_track_relation",
                "artist_track_relation", "pending_playlist");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper becomes the SQLite callback for create, open and migration, and calls
        // into the delegate built for this database.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new MusicDatabaseOpenHelperDelegate(this, 1),
                "98d047fd06938b3d7e3a8151767c6405", "b7926e94d45da776101cef97407cdb11");
        SupportSQLiteOpenHelper.Configuration.Builder builder =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        // The factory from the configuration decides which concrete helper is returned, using the
        // name and context taken from the configuration.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }
}
