package com.velvabex.musicplayer.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One play of a track, from its start to its stop, as the clickstream reports it: positions in whole seconds,
 * start and stop times in epoch milliseconds. Kept in the play_event table until it is sent.
 */
@Entity(tableName = "play_event")
public class PlayEvent {

    public enum StartReason { PREV, NEXT, PLAY, RESUME, ERROR, SEEK }

    public enum StopReason { END, ERROR, SEEK, STOP, PREV, NEXT, PAUSE }

    @PrimaryKey(autoGenerate = true)
    long id;
    int srcId;
    int trackId;
    int trackDuration;
    boolean stream;
    int startPos;
    long startTime;
    StartReason startReason;
    int delay;
    int delayPos;
    int stopPos;
    long stopTime;
    StopReason stopReason;

    public int getSrcId() {
        return srcId;
    }

    public int getTrackId() {
        return trackId;
    }

    public int getTrackDuration() {
        return trackDuration;
    }

    public boolean isStream() {
        return stream;
    }

    public int getStartPos() {
        return startPos;
    }

    public long getStartTime() {
        return startTime;
    }

    public StartReason getStartReason() {
        return startReason;
    }

    public int getDelay() {
        return delay;
    }

    public int getDelayPos() {
        return delayPos;
    }

    public int getStopPos() {
        return stopPos;
    }

    public long getStopTime() {
        return stopTime;
    }

    public StopReason getStopReason() {
        return stopReason;
    }
}
