/*
 * A merchant profile with a location, passed between Android components as a Parcelable. Besides
 * its fixed fields it holds a distance in kilometers. That distance stays Double.MAX_VALUE until
 * calculateDistance is given a reference point, so any measured distance is smaller than an
 * unmeasured one. writeToParcel and the Parcel constructor must keep the same field order, and
 * dates travel as epoch milliseconds.
 */
package com.velvabex.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class Merchant implements Parcelable {

    private String merchantId;
    private String ownerId;
    private String displayName;
    private String avatarUrl;
    private String description;
    private String phone;
    private String address;
    private String contactInfo;
    private String webSite;
    private double lon;
    private double lat;
    private Date createdAt;
    private Date updatedAt;
    @Expose
    private double distance = Double.MAX_VALUE;

    public Merchant() {
    }

    public Merchant(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a -1 timestamp becomes a null
     * date again.
     */
    protected Merchant(Parcel in) {
        merchantId = in.readString();
        ownerId = in.readString();
        displayName = in.readString();
        avatarUrl = in.readString();
        description = in.readString();
        phone = in.readString();
        address = in.readString();
        contactInfo = in.readString();
        webSite = in.readString();
        lon = in.readDouble();
        lat = in.readDouble();
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt != -1 ? new Date(tmpCreatedAt) : null;
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt != -1 ? new Date(tmpUpdatedAt) : null;
        distance = in.readDouble();
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getWebSite() {
        return webSite;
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

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Sets distance from the point (rightLat, rightLon) to this merchant's lat/lon. distanceTo
     * returns meters as a float, and dividing by 1000 gives kilometers: 2500 m becomes 2.5.
     */
    public void calculateDistance(double rightLat, double rightLon) {
        Location leftLocation = new Location("");
        leftLocation.setLatitude(rightLat);
        leftLocation.setLongitude(rightLon);

        Location rightLocation = new Location("");
        rightLocation.setLatitude(lat);
        rightLocation.setLongitude(lon);

        distance = leftLocation.distanceTo(rightLocation) / 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeString(ownerId);
        dest.writeString(displayName);
        dest.writeString(avatarUrl);
        dest.writeString(description);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(contactInfo);
        dest.writeString(webSite);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
        // A null date is written as -1, which the Parcel constructor reads back as null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1L);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1L);
        dest.writeDouble(distance);
    }

    /**
     * Android uses this to rebuild merchants from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };
}
