package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Situation from the Parcel that Situation.writeToParcel wrote.
 */
final class SituationCreator implements Parcelable.Creator<Situation> {

    @Override
    public Situation createFromParcel(Parcel source) {
        return new Situation(source);
    }

    @Override
    public Situation[] newArray(int size) {
        return new Situation[size];
    }
}
