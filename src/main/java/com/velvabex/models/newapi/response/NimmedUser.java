/*
 * Pairs a User profile with an int amount and presents them through Userable. Avatar, uid, name
 * and distance are delegated to the profile, and amount is reported as the balance. Equality and
 * hashing use only the uid. As a Parcelable it writes the profile and then the amount.
 */
package com.velvabex.models.newapi.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velvabex.models.User;
import com.velvabex.models.Userable;

public class NimmedUser implements Parcelable, Userable {
    private User profile;
    private int amount;

    /**
     * Leaves profile null; the delegating getters, equals and hashCode then throw until a profile
     * is present.
     */
    public NimmedUser() {

    }

    public NimmedUser(User profile, int amount) {
        this.profile = profile;
        this.amount = amount;
    }

    public User getProfile() {
        return profile;
    }

    @Override
    public String getAvatarUrl() {
        return profile.getAvatarUrl();
    }

    @Override
    public String getUid() {
        return profile.getUid();
    }

    @Override
    public String getName() {
        return profile.getName();
    }

    @Override
    public long getBalance() {
        // amount widens from int to long; e.g. 250 returns 250L.
        return amount;
    }

    @Override
    public boolean isStub() {
        // Always false: a NimmedUser is never reported as a stub.
        return false;
    }

    @Override
    public double getDistance() {
        return profile.getDistance();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NimmedUser other = (NimmedUser) o;

        // Compares by uid only, so two entries for the same user with different amounts are equal;
        // TextUtils.equals also treats two null uids as equal.
        return TextUtils.equals(getUid(), other.getUid());
    }

    @Override
    public int hashCode() {
        // Hashes the uid to stay consistent with equals; a null uid throws here.
        return getUid().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: profile first, then amount.
        dest.writeParcelable(this.profile, flags);
        dest.writeInt(this.amount);
    }

    protected NimmedUser(Parcel in) {
        // Reads in the same order as writeToParcel; User's class loader is passed so the nested
        // Parcelable can be rebuilt.
        this.profile = in.readParcelable(User.class.getClassLoader());
        this.amount = in.readInt();
    }

    public static final Creator<NimmedUser> CREATOR = new Creator<NimmedUser>() {
        @Override
        public NimmedUser createFromParcel(Parcel source) {
            return new NimmedUser(source);
        }

        @Override
        public NimmedUser[] newArray(int size) {
            return new NimmedUser[size];
        }
    };
}
