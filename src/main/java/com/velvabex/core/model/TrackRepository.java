package com.velvabex.core.model;

import g.a.z;

import java.util.List;

/**
 * Source of {@link Track}s.
 */
public interface TrackRepository {

    /**
     * Gets a list of tracks
     *
     * @return a list of Tracks
     */
    z<List<Track>> tracks();

    /**
     * Gets the uri of a track
     *
     * @param trackId of the track
     * @return the uri
     */
    z<String> uri(Long trackId, String bitrate);
}
