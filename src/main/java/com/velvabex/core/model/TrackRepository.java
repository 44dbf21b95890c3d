package com.velvabex.core.model;

import io.reactivex.Single;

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
    Single<List<Track>> tracks();

    /**
     * Gets the uri of a track
     *
     * @param trackId of the track
     * @return the uri
     */
    Single<String> uri(Long trackId, String bitrate);
}
