/*
 * Purchase holds one bought offer with its cost, verification code, status and dates, and moves
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order. The nested Offer is parcelled as its own Parcelable, and the merchant is
 * reached through that offer rather than stored here.
 */
package com.velvabex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Purchase implements Parcelable {
    public static final Creator<Purchase> CREATOR = new Creator<Purchase>() {
        @Override
        public Purchase createFromParcel(Parcel in) {
            return new Purchase(in);
        }

        @Override
        public Purchase[] newArray(int size) {
            return new Purchase[size];
        }
    };
    private String purchaseId;
    private Offer offer;
    private int cost;
    private String verificationCode;
    private String purchaseInfo;
    private PurchaseStatus status;
    private Date expireAt;
    private Date createdAt;
    private Date updatedAt;

    public String getPurchaseId() {
        return purchaseId;
    }

    public Offer getOffer() {
        return offer;
    }

    public int getCost() {
        return cost;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }

    public PurchaseStatus getStatus() {
        return status;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns null when no offer is attached.
     */
    public Merchant getMerchant() {
        return offer == null ? null : offer.getMerchant();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purchaseId);
        dest.writeParcelable(offer, flags);
        dest.writeInt(cost);
        dest.writeString(verificationCode);
        dest.writeString(purchaseInfo);
        // Status is written as its ordinal, e.g. PAID as 2, or -1 for null, so reordering
        // PurchaseStatus constants changes what an existing parcel decodes to.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeLong(expireAt != null ? expireAt.getTime() : -1);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
    }

    /**
     * Must read in the same order as writeToParcel; -1 restores a null status or date.
     */
    protected Purchase(Parcel in) {
        purchaseId = in.readString();
        offer = in.readParcelable(Offer.class.getClassLoader());
        cost = in.readInt();
        verificationCode = in.readString();
        purchaseInfo = in.readString();
        int tmpStatus = in.readInt();
        // Maps the ordinal back to a constant; -1 gives null.
        status = tmpStatus == -1 ? null : PurchaseStatus.values()[tmpStatus];
        long tmpExpireAt = in.readLong();
        expireAt = tmpExpireAt == -1 ? null : new Date(tmpExpireAt);
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
    }

    public Purchase() {
    }
}
