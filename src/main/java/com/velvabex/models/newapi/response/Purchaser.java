/*
 * A user paired with the time of their purchase. Userable getters delegate to the wrapped profile,
 * so each of them fails if profile is null, and the whole object travels between components as a
 * Parcelable.
 */
package com.velvabex.models.newapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.models.User;
import com.velvabex.models.Userable;

import java.util.Date;

public class Purchaser implements Parcelable, Userable {
    private User profile;
    private Date purchasedAt;

    public User getProfile() {
        return profile;
    }

    public Date getPurchasedAt() {
        return purchasedAt;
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
        return profile.getBalance();
    }

    @Override
    public boolean isStub() {
        return profile.isStub();
    }

    @Override
    public double getDistance() {
        return profile.getDistance();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.profile, flags);
        // A null purchase date is written as -1 and read back as null.
        dest.writeLong(this.purchasedAt != null ? this.purchasedAt.getTime() : -1);
    }

    /**
     * Leaves profile null, so the Userable getters need it filled before use.
     */
    public Purchaser() {
    }

    /**
     * Stores both references as given, without copying the Date.
     */
    public Purchaser(User profile, Date purchasedAt) {
        this.profile = profile;
        this.purchasedAt = purchasedAt;
    }

    /**
     * Reads the profile first and the date second, matching writeToParcel.
     */
    protected Purchaser(Parcel in) {
        this.profile = in.readParcelable(User.class.getClassLoader());
        long tmpPurchasedAt = in.readLong();
        this.purchasedAt = tmpPurchasedAt == -1 ? null : new Date(tmpPurchasedAt);
    }

    public static final Parcelable.Creator<Purchaser> CREATOR = new Parcelable.Creator<Purchaser>() {
        @Override
        public Purchaser createFromParcel(Parcel source) {
            return new Purchaser(source);
        }

        @Override
        public Purchaser[] newArray(int size) {
            return new Purchaser[size];
        }
    };
}
