/*
 * Immutable snapshot of player state that can be passed as a Parcelable. It carries a numeric
 * state code, the current track, the playback position, a buffered position and an extra int
 * value. Its predicates test the state code against fixed numbers.
 */
package com.velvabex.musicplayer.playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.core.model.Track;

public class PlaybackState implements Parcelable {

    public static final Creator<PlaybackState> CREATOR = new Creator<PlaybackState>() {
        @Override
        public PlaybackState createFromParcel(Parcel in) {
            return new PlaybackState(in);
        }

        @Override
        public PlaybackState[] newArray(int size) {
            return new PlaybackState[size];
        }
    };
    private final int state;
    private final Track currentTrack;
    private final long position;
    private final int bufferedPosition;
    private final int value;

    public PlaybackState(int state, Track currentTrack, long position, int bufferedPosition, int value) {
        this.state = state;
        this.currentTrack = currentTrack;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.value = value;
    }

    public int getBufferedPosition() {
        return bufferedPosition;
    }

    public Track getCurrentTrack() {
        return currentTrack;
    }

    public int getValue() {
        return value;
    }

    public long getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    /**
     * Only codes 0, 1, 2, 3 and 6 have predicates; any other code makes all five return false,
     * while getState still returns it.
     */
    public boolean isEnded() {
        return state == 6;
    }

    public boolean isStopped() {
        return state == 0;
    }

    public boolean isBuffering() {
        return state == 2;
    }

    public boolean isPlaying() {
        return state == 3;
    }

    public boolean isIdle() {
        return state == 1;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, parcelable, long, int,
     * int); changing one side without the other shifts every later field.
     */
    protected PlaybackState(Parcel in) {
        state = in.readInt();
        // Track's class loader is needed to rebuild the parcelable; a null currentTrack written by
        // writeParcelable comes back as null.
        currentTrack = in.readParcelable(Track.class.getClassLoader());
        position = in.readLong();
        bufferedPosition = in.readInt();
        value = in.readInt();
    }

    @Override
    public String toString() {
        return "PlaybackState{" +
                "state=" + state +
                ", currentTrack='" + currentTrack + '\'' +
                ", position=" + position +
                ", bufferedPosition=" + bufferedPosition +
                ", value=" + value +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        // flags are passed through so the track is written with the same parcelable flags as this
        // object.
        dest.writeParcelable(currentTrack, flags);
        dest.writeLong(position);
        dest.writeInt(bufferedPosition);
        dest.writeInt(value);
    }
}
