package com.velvabex.musicplayer.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PlayEventDao {

    @Insert
    void insert(PlayEvent playEvent);

    @Query("SELECT * FROM play_event")
    List<PlayEvent> getAll();

    @Delete
    void delete(List<PlayEvent> playEvents);
}
