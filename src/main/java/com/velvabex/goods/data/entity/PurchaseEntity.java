/*
 * Describes one purchase of an offer, with its status, dates and code, and passes it between
 * components as a Parcelable. The merchant is not stored here but reached through the nested
 * offer. Unlike the sibling entities, its fields carry no SerializedName keys. Status travels as
 * the enum's ordinal, so parceled data reads back correctly only while PurchaseStatus keeps the
 * same constant order.
 */
package com.velvabex.goods.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.base.data.serializer.PurchaseStatus;

import io.realm.internal.Keep;

import java.util.Date;

/**
 * Purchase entity
 *
 */
@Deprecated
@Keep
public class PurchaseEntity implements Parcelable {
    
    private String purchaseId;
    private OfferEntity offer;
    private int cost;
    private String verificationCode;
    private String purchaseInfo;
    private PurchaseStatus status;
    private Date expireAt;
    private Date createdAt;
    private Date updatedAt;
    private int edition;

    public PurchaseEntity() {
    }

    public int getCost() {
        return cost;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getEdition() {
        return edition;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public MerchantEntity getMerchant() {
        // A null offer yields null instead of failing; otherwise this delegates to the offer,
        // which may also return null.
        return offer == null ? null : offer.getMerchant();
    }

    public OfferEntity getOffer() {
        return offer;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }

    public PurchaseStatus getStatus() {
        return status;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getVerificationCode() {
        // Requires a non-null offer, or it throws NullPointerException. For offerType 2 it returns
        // purchaseInfo, otherwise verificationCode.
        return offer.isSecondOfferType() ? purchaseInfo : verificationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseId);
        // The offer is written as a nested Parcelable, which also carries its merchant.
        dest.writeParcelable(this.offer, flags);
        dest.writeInt(this.cost);
        dest.writeString(this.verificationCode);
        dest.writeString(this.purchaseInfo);
        // Written as the enum ordinal, or -1 for null; for example, the third constant is written
        // as 2.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeLong(this.expireAt != null ? this.expireAt.getTime() : -1);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeInt(this.edition);
    }

    /**
     * Reads in the same order writeToParcel writes: id, offer, cost, two strings, status, three
     * dates, edition.
     */
    protected PurchaseEntity(Parcel in) {
        this.purchaseId = in.readString();
        this.offer = in.readParcelable(OfferEntity.class.getClassLoader());
        this.cost = in.readInt();
        this.verificationCode = in.readString();
        this.purchaseInfo = in.readString();
        int tmpStatus = in.readInt();
        // The number indexes into values(); a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : PurchaseStatus.values()[tmpStatus];
        long tmpExpireAt = in.readLong();
        this.expireAt = tmpExpireAt == -1 ? null : new Date(tmpExpireAt);
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.edition = in.readInt();
    }

    public static final Creator<PurchaseEntity> CREATOR = new PurchaseEntityCreator();

    private static final class PurchaseEntityCreator implements Creator<PurchaseEntity> {
        @Override
        public PurchaseEntity createFromParcel(Parcel source) {
            return new PurchaseEntity(source);
        }

        @Override
        public PurchaseEntity[] newArray(int size) {
            return new PurchaseEntity[size];
        }
    }
}
