package com.velvabex.music;

import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.musicplayer.model.EventStore;

/**
 * The music player's app-wide graph, as the Application hands it out (storage.ComponentProvider): the store of
 * finished plays and the clickstream logger that tracks and sends them.
 */
public interface MusicComponent {
    EventStore eventStore();

    EventLogger eventLogger();
}
