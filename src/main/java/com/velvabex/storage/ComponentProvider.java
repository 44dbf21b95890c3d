package com.velvabex.storage;

/**
 * What the Application hands to the music player's services: its app-wide music graph (a MusicComponent), which
 * each service casts to the component it needs.
 */
public interface ComponentProvider {
    Object getComponent();
}
