package com.velvabex.storage.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DownloadState from the Parcel that DownloadState.writeToParcel wrote.
 */
final class DownloadStateCreator implements Parcelable.Creator<DownloadState> {

    @Override
    public DownloadState createFromParcel(Parcel source) {
        return new DownloadState(source);
    }

    @Override
    public DownloadState[] newArray(int size) {
        return new DownloadState[size];
    }
}
