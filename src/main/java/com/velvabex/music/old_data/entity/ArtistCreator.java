package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Artist from the Parcel that Artist.writeToParcel wrote.
 */
final class ArtistCreator implements Parcelable.Creator<Artist> {

    @Override
    public Artist createFromParcel(Parcel source) {
        return new Artist(source);
    }

    @Override
    public Artist[] newArray(int size) {
        return new Artist[size];
    }
}
