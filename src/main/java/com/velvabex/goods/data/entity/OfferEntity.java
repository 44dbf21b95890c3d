/*
 * Holds one offer read from JSON, including its nested merchant, plus two values the app computes
 * itself: distance in kilometres from a given point, and nextSupplyAt as an absolute time.
 * updateDistance and updateNextSupplyAt must be called to fill these; until then distance stays
 * Double.MAX_VALUE and nextSupplyAt stays zero. As a Parcelable it writes every field in an order
 * that differs from the declaration order. The Parcel constructor must mirror that order exactly.
 */
package com.velvabex.goods.data.entity;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Offer entity
 *
 */
@Deprecated
public class OfferEntity implements Parcelable {

    @SerializedName("offerId")
    private String offerId = "";
    /**
     * Public and mutable. updateDistance sets it in kilometres; MAX_VALUE means not yet computed.
     */
    @Expose
    public double distance = Double.MAX_VALUE;
    @SerializedName("edition")
    private int edition;
    @SerializedName("offerType")
    public int offerType;
    @SerializedName("claimType")
    public int claimType;
    @SerializedName("discountType")
    public int discountType;
    @SerializedName("merchant")
    private MerchantEntity merchant;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("photos")
    private List<String> photos;
    @SerializedName("description")
    private String description;
    @SerializedName("annotation")
    private String annotation;
    @SerializedName("price")
    private int price;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("availableCount")
    private int availableCount;
    @SerializedName("expireAt")
    private Date expireAt;
    @SerializedName("comments")
    private int comments;
    @SerializedName("purchaseExpirePeriod")
    private int purchaseExpirePeriod;
    @SerializedName("views")
    private int views;
    @SerializedName("lon")
    public double longitude;
    @SerializedName("lat")
    public double latitude;
    @SerializedName("status")
    public int status;
    @SerializedName("isLimited")
    public boolean limited;
    @SerializedName("supplyAmount")
    public int supplyAmount;
    @SerializedName("suppliedCount")
    public int suppliedCount;
    @SerializedName("supplyPeriod")
    public long supplyPeriod;
    /**
     * updateNextSupplyAt reads this as a number of seconds.
     */
    @SerializedName("nextSupplyAfter")
    public long nextSupplyAfter;
    @SerializedName("activeEdition")
    private int activeEdition;
    @SerializedName("createdAt")
    public Date createdAt;
    @SerializedName("updatedAt")
    public Date updatedAt;
    /**
     * Absolute time in epoch milliseconds computed by updateNextSupplyAt. It has no SerializedName
     * key.
     */
    @Expose
    public long nextSupplyAt;

    public OfferEntity() {
    }

    /**
     * Measures from the given point to the offer's own coordinates. Location.distanceTo returns
     * metres as a float, and dividing by 1000 gives kilometres, so 2500 m becomes 2.5. The float
     * result widens into the double field.
     */
    public void updateDistance(double latitude, double longitude) {
        Location sourceLocation = new Location("");
        sourceLocation.setLatitude(latitude);
        sourceLocation.setLongitude(longitude);
        Location targetLocation = new Location("");
        targetLocation.setLatitude(this.latitude);
        targetLocation.setLongitude(this.longitude);
        distance = sourceLocation.distanceTo(targetLocation) / 1000f;
    }

    public void updateNextSupplyAt() {
        // Example: with nextSupplyAfter 90 and current time T, the result is T + 90000 ms. It
        // depends on the clock at the time of the call, so calling again later moves the result.
        nextSupplyAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(nextSupplyAfter);
    }

    public int getActiveEdition() {
        return activeEdition;
    }

    public String getDisplayDescription() {
        // TextUtils.isEmpty treats null and empty alike, so annotation wins only when it has at
        // least one character. Otherwise description is returned, and it may itself be null.
        return TextUtils.isEmpty(annotation) ? description : annotation;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getComments() {
        return comments;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getEdition() {
        return edition;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public String getOfferId() {
        return offerId;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getPrice() {
        return price;
    }

    public int getPurchaseExpirePeriod() {
        return purchaseExpirePeriod;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getViews() {
        return views;
    }

    public boolean isSecondOfferType() {
        // True only when offerType is exactly 2. PurchaseEntity uses this to choose which code
        // string to return.
        return offerType == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.offerId);
        dest.writeInt(this.edition);
        dest.writeInt(this.offerType);
        dest.writeInt(this.claimType);
        dest.writeInt(this.discountType);
        // The merchant is written as a nested Parcelable, so a null merchant comes back as null.
        // The reading side passes MerchantEntity's class loader so that class can be resolved.
        dest.writeParcelable(this.merchant, flags);
        dest.writeString(this.displayName);
        dest.writeString(this.avatarUrl);
        // A null list is written as null, and createStringArrayList returns null for it on
        // reading.
        dest.writeStringList(this.photos);
        dest.writeString(this.description);
        dest.writeString(this.annotation);
        dest.writeInt(this.price);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.availableCount);
        dest.writeLong(this.expireAt != null ? this.expireAt.getTime() : -1);
        dest.writeInt(this.comments);
        dest.writeInt(this.purchaseExpirePeriod);
        dest.writeInt(this.views);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.status);
        // The flag is stored as a single byte here, unlike MerchantEntity, which uses an int.
        dest.writeByte(this.limited ? (byte) 1 : (byte) 0);
        dest.writeInt(this.supplyAmount);
        dest.writeInt(this.suppliedCount);
        dest.writeLong(this.supplyPeriod);
        dest.writeLong(this.nextSupplyAfter);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeInt(this.activeEdition);
        // The two computed values are carried as well, so a copy keeps them without recomputing.
        dest.writeDouble(this.distance);
        dest.writeLong(this.nextSupplyAt);
    }

    /**
     * Must read field for field in the same order writeToParcel writes; any mismatch shifts every
     * later value.
     */
    protected OfferEntity(Parcel in) {
        this.offerId = in.readString();
        this.edition = in.readInt();
        this.offerType = in.readInt();
        this.claimType = in.readInt();
        this.discountType = in.readInt();
        this.merchant = in.readParcelable(MerchantEntity.class.getClassLoader());
        this.displayName = in.readString();
        this.avatarUrl = in.readString();
        this.photos = in.createStringArrayList();
        this.description = in.readString();
        this.annotation = in.readString();
        this.price = in.readInt();
        this.totalCount = in.readInt();
        this.availableCount = in.readInt();
        long tmpExpireAt = in.readLong();
        this.expireAt = tmpExpireAt == -1 ? null : new Date(tmpExpireAt);
        this.comments = in.readInt();
        this.purchaseExpirePeriod = in.readInt();
        this.views = in.readInt();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.status = in.readInt();
        // Any non-zero byte is read as true.
        this.limited = in.readByte() != 0;
        this.supplyAmount = in.readInt();
        this.suppliedCount = in.readInt();
        this.supplyPeriod = in.readLong();
        this.nextSupplyAfter = in.readLong();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.activeEdition = in.readInt();
        this.distance = in.readDouble();
        this.nextSupplyAt = in.readLong();
    }

    public static final Creator<OfferEntity> CREATOR = new OfferEntityCreator();

    private static final class OfferEntityCreator implements Creator<OfferEntity> {
        @Override
        public OfferEntity createFromParcel(Parcel source) {
            return new OfferEntity(source);
        }

        @Override
        public OfferEntity[] newArray(int size) {
            return new OfferEntity[size];
        }
    }
}
