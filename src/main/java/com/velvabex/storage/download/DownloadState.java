/*
 * Carries a download status code and its track between processes as a Parcelable, with both fields
 * final. writeToParcel writes the status int and then the track, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.velvabex.storage.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.core.model.Track;

public class DownloadState implements Parcelable {

    private final int status;
    private final Track track;

    public DownloadState(int status, Track track) {
        this.status = status;
        this.track = track;
    }

    public int getStatus() {
        return status;
    }

    public Track getTrack() {
        return track;
    }

    /**
     * Only status 2 counts as completed and only 1 as downloading, so 0, 3 or any other code makes
     * both checks false.
     */
    public boolean isCompleted() {
        return status == 2;
    }

    public boolean isDownloading() {
        return status == 1;
    }

    public static final Parcelable.Creator<DownloadState> CREATOR = new DownloadStateCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeParcelable(this.track, flags);
    }

    protected DownloadState(Parcel in) {
        this.status = in.readInt();
        this.track = in.readParcelable(Track.class.getClassLoader());
    }
}
