package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Playlist from the Parcel that Playlist.writeToParcel wrote.
 */
final class PlaylistCreator implements Parcelable.Creator<Playlist> {

    @Override
    public Playlist createFromParcel(Parcel source) {
        return new Playlist(source);
    }

    @Override
    public Playlist[] newArray(int size) {
        return new Playlist[size];
    }
}
