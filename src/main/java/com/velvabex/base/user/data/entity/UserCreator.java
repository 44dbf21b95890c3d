package com.velvabex.base.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User's Parcelable creator: rebuilds a User with its Parcel constructor.
 */
class UserCreator implements Parcelable.Creator<User> {

    @Override
    public User createFromParcel(Parcel in) {
        return new User(in);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
