package com.velvabex.musicplayer.model;

import com.velvabex.core.model.Track;

import java.util.List;

/**
 * Where the player's plays go: each is tracked from its start to its stop, and stored plays are sent in one batch.
 */
public interface EventLogger {

    void send(List<PlayEvent> requests);

    void trackInitPlay(Track track, boolean isStreaming, long startPositionMillis, PlayEvent.StartReason startReason);

    void trackStopPlay(long stopPositionMillis, PlayEvent.StopReason stopReason);
}
