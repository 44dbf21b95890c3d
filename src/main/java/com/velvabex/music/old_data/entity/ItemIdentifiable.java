package com.velvabex.music.old_data.entity;

/**
 * A catalogue item (artist, release, playlist, situation, banner, track) that lists tell apart by its id.
 */
public interface ItemIdentifiable {

    String getItemId();
}
