/*
 * Pairs a user profile with the time of purchase, and answers every Userable call by delegating to
 * that profile. Each delegating getter needs a non-null profile, or it throws
 * NullPointerException. Parceling writes the profile as a nested Parcelable, then the purchase
 * time as epoch milliseconds with -1 standing for null.
 */
package com.velvabex.goods.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.velvabex.base.data.entity.Userable;
import com.velvabex.base.user.data.entity.User;

import java.util.Date;

/**
 * Purchaser entity
 *
 */
public class PurchaserEntity implements Userable, Parcelable {

    @SerializedName("profile")
    private User profile;
    @SerializedName("purchasedAt")
    private Date purchasedAt;

    public PurchaserEntity() {
    }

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
    public long getBalance() {
        return profile.getBalance();
    }

    @Override
    public double getDistance() {
        return profile.getDistance();
    }

    @Override
    public String getName() {
        return profile.getName();
    }

    @Override
    public String getUid() {
        return profile.getUid();
    }

    @Override
    public boolean isStub() {
        return profile.isStub();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The profile goes first; the Parcel constructor reads it back first.
        dest.writeParcelable(this.profile, flags);
        dest.writeLong(this.purchasedAt != null ? this.purchasedAt.getTime() : -1);
    }

    protected PurchaserEntity(Parcel in) {
        // Passing User's class loader lets the nested profile class be resolved when reading.
        this.profile = in.readParcelable(User.class.getClassLoader());
        long tmpPurchasedAt = in.readLong();
        // A -1 maps back to null; any other value becomes a Date at that many milliseconds.
        this.purchasedAt = tmpPurchasedAt == -1 ? null : new Date(tmpPurchasedAt);
    }

    public static final Creator<PurchaserEntity> CREATOR = new PurchaserEntityCreator();

    private static final class PurchaserEntityCreator implements Creator<PurchaserEntity> {
        @Override
        public PurchaserEntity createFromParcel(Parcel source) {
            return new PurchaserEntity(source);
        }

        @Override
        public PurchaserEntity[] newArray(int size) {
            return new PurchaserEntity[size];
        }
    }
}
