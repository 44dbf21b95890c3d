package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Release from the Parcel that Release.writeToParcel wrote.
 */
final class ReleaseCreator implements Parcelable.Creator<Release> {

    @Override
    public Release createFromParcel(Parcel source) {
        return new Release(source);
    }

    @Override
    public Release[] newArray(int size) {
        return new Release[size];
    }
}
