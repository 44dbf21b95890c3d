package com.velvabex.musicplayer.model;

import com.velvabex.core.model.Track;

/**
 * Builds the one open play event: start opens it for a track (the clickstream's track ids are numeric, and a
 * track play's source is the track itself), stop closes it, reset forgets it.
 */
public class PlayEventHelper {

    private PlayEvent current;

    public PlayEvent getCurrent() {
        return current;
    }

    public void start(Track track, boolean isStreaming, int startPos, PlayEvent.StartReason startReason) {
        PlayEvent event = new PlayEvent();
        event.trackId = Integer.parseInt(track.getTrackId());
        event.srcId = event.trackId;
        event.trackDuration = track.getDuration();
        event.stream = isStreaming;
        event.startPos = startPos;
        event.startReason = startReason;
        event.startTime = System.currentTimeMillis();
        current = event;
    }

    public void stop(int stopPos, PlayEvent.StopReason stopReason) {
        current.stopPos = stopPos;
        current.stopReason = stopReason;
        current.stopTime = System.currentTimeMillis();
    }

    public void reset() {
        current = null;
    }
}
