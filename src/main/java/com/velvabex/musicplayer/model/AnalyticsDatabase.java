/*
 * Room database declaration that exposes one DAO for stored play events.
 */
package com.velvabex.musicplayer.model;

import androidx.room.RoomDatabase;

public abstract class AnalyticsDatabase extends RoomDatabase {
    public abstract PlayEventDao getPlayEventDao();
}
