package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * A catalogue track as releases and playlists hold it: parcelled inside them and listed by its id.
 */
@Keep
public class Track implements Parcelable, ItemIdentifiable {

    private String id;

    public Track() {
    }

    protected Track(Parcel in) {
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(id, ((Track) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel source) {
            return new Track(source);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
