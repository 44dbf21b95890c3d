package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Image from the Parcel that Image.writeToParcel wrote.
 */
final class ImageCreator implements Parcelable.Creator<Image> {

    @Override
    public Image createFromParcel(Parcel source) {
        return new Image(source);
    }

    @Override
    public Image[] newArray(int size) {
        return new Image[size];
    }
}
