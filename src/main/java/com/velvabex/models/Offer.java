/*
 * Offer holds one offer's data and passes it between Android components as a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two lists must
 * change together. Two values are derived on the device: distance, set by calculateDistance from a
 * caller's coordinates, and expireSupply, an absolute clock time set by calculateSupplyAfter from
 * the relative nextSupplyAfter seconds. Until calculateSupplyAfter runs, expireSupply is 0, so
 * getNextSupplyAfter is negative and isSupplyLimit reports false.
 */
package com.velvabex.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Offer implements Parcelable {
    /**
     * Codes compared against status; within this class only ACTIVE is tested, by isActive.
     */
    public static final int ACTIVE = 5;
    public static final int FINIHSED = 6;
    public static final int INACTIVE = 7;
    /**
     * Codes for offerType; isDigital tests only for DIGITAL, so OFFLINE or any other value counts
     * as not digital.
     */
    private static final int OFFLINE = 1;
    private static final int DIGITAL = 2;
    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
    private String offerId;
    private int offerType;
    private Merchant merchant;
    private String displayName;
    private String avatarUrl;
    private List<String> photos;
    private String description;
    private String annotation;
    private int price;
    private int totalCount;
    private int availableCount;
    private Date expireAt;
    private int comments;
    private int purchaseExpirePeriod;
    private int views;
    private double lon;
    private double lat;
    private int status;
    private boolean supplyLimit;
    private int supplyAmount;
    private int suppliedCount;
    /**
     * Held in seconds; getSupplyPeriod converts it to milliseconds.
     */
    private long supplyPeriod;
    /**
     * Relative delay in seconds, turned into the absolute expireSupply by calculateSupplyAfter.
     */
    private long nextSupplyAfter;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Stays Double.MAX_VALUE until calculateDistance sets it, so an offer with no computed
     * distance is larger than any real one; the value is in kilometres.
     */
    @Expose
    private double distance = Double.MAX_VALUE;
    /**
     * Absolute time in epoch milliseconds when the next supply is due, derived from
     * nextSupplyAfter rather than received directly.
     */
    @Expose
    private long expireSupply;

    public Offer() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; -1 marks a null date.
     */
    protected Offer(Parcel in) {
        offerId = in.readString();
        offerType = in.readInt();
        merchant = in.readParcelable(Merchant.class.getClassLoader());
        displayName = in.readString();
        avatarUrl = in.readString();
        photos = in.createStringArrayList();
        description = in.readString();
        annotation = in.readString();
        price = in.readInt();
        totalCount = in.readInt();
        availableCount = in.readInt();
        long tmpExpireAt = in.readLong();
        expireAt = tmpExpireAt == -1 ? null : new Date(tmpExpireAt);
        comments = in.readInt();
        purchaseExpirePeriod = in.readInt();
        views = in.readInt();
        lon = in.readDouble();
        lat = in.readDouble();
        status = in.readInt();
        supplyLimit = in.readByte() != 0;
        supplyAmount = in.readInt();
        suppliedCount = in.readInt();
        supplyPeriod = in.readLong();
        nextSupplyAfter = in.readLong();
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        distance = in.readDouble();
        expireSupply = in.readLong();
    }

    public String getOfferId() {
        return offerId;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * Digital offers show the merchant's web site, but only when URLUtil.isValidUrl accepts it, so
     * a bare "example.com" with no scheme yields null; other offers show the merchant's postal
     * address as is.
     */
    public String getMerchantDisplayAddress() {
        String address = null;
        if (isDigital()) {
            address = getMerchant().getWebSite();
            if (!URLUtil.isValidUrl(address)) {
                address = null;
            }
        } else {
            address = getMerchant().getAddress();
        }
        return address;
    }

    public double getStatus() {
        return status;
    }

    public boolean isSupplyLimit() {
        // Recomputes the flag from the clock on every call, overwriting any value from
        // setSupplyLimit; the parcel carries whichever value was stored last.
        supplyLimit = getNextSupplyAfter() > 0;
        return supplyLimit;
    }

    public void setSupplyLimit(boolean supplyLimit) {
        this.supplyLimit = supplyLimit;
    }

    public long getSupplyPeriod() {
        // Seconds to milliseconds, e.g. 3600 becomes 3,600,000.
        return TimeUnit.SECONDS.toMillis(supplyPeriod);
    }

    public long getNextSupplyAfter() {
        // Milliseconds left until expireSupply; negative once that time has passed.
        long result = expireSupply - System.currentTimeMillis();
        return result;
    }

    public boolean isActive() {
        return status == ACTIVE;
    }

    public String getAnnotation() {
        // Falls back to description when annotation is null or empty.
        return TextUtils.isEmpty(annotation) ? description : annotation;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public Date getExpireAt() {
        return expireAt;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getViews() {
        return views;
    }

    /**
     * Raises only the local view count; nothing is sent anywhere here.
     */
    public void openOffer() {
        views++;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isDigital() {
        return offerType == DIGITAL;
    }

    public int getPurchaseExpirePeriod() {
        return purchaseExpirePeriod;
    }

    public void calculateDistance(double lat, double lon) {
        // Locations with an empty provider name act only as coordinate holders for distanceTo,
        // which returns metres.
        Location location1 = new Location("");
        location1.setLatitude(lat);
        location1.setLongitude(lon);
        Location location2 = new Location("");
        location2.setLatitude(this.lat);
        location2.setLongitude(this.lon);
        //We need distance in kilometers
        distance = location1.distanceTo(location2) / 1000;
    }

    public void calculateSupplyAfter() {
        // With nextSupplyAfter = 90, expireSupply becomes now + 90,000 ms.
        Long nextSupply = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(nextSupplyAfter);
        this.expireSupply = nextSupply;
    }

    /**
     * Milliseconds until expireAt, negative after it; expireAt must be non-null here.
     */
    public long getTimeLeft() {
        return expireAt.getTime() - System.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeInt(offerType);
        dest.writeParcelable(merchant, flags);
        dest.writeString(displayName);
        dest.writeString(avatarUrl);
        dest.writeStringList(photos);
        dest.writeString(description);
        dest.writeString(annotation);
        dest.writeInt(price);
        dest.writeInt(totalCount);
        dest.writeInt(availableCount);
        // Null dates are written as -1, which the Parcel constructor turns back into null.
        dest.writeLong(expireAt != null ? expireAt.getTime() : -1);
        dest.writeInt(comments);
        dest.writeInt(purchaseExpirePeriod);
        dest.writeInt(views);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
        dest.writeInt(status);
        dest.writeByte(supplyLimit ? (byte) 1 : (byte) 0);
        dest.writeInt(supplyAmount);
        dest.writeInt(suppliedCount);
        dest.writeLong(supplyPeriod);
        dest.writeLong(nextSupplyAfter);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeDouble(distance);
        dest.writeLong(expireSupply);
    }
}
