/*
 * Holds one merchant as read from JSON through Gson's SerializedName mapping, and moves it between
 * Android components as a Parcelable. It exposes getters only, so values arrive through JSON
 * deserialization or the Parcel constructor. writeToParcel and the Parcel constructor handle the
 * fields in the same fixed order. The two sides must change together, or later fields are read
 * from the wrong bytes. Dates travel as epoch milliseconds with -1 standing for null, and the
 * verified flag travels as an int.
 */
package com.velvabex.goods.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Merchant entity
 *
 */
@Deprecated
public class MerchantEntity implements Parcelable {

    @SerializedName("merchantId")
    private String merchantId;
    @SerializedName("ownerId")
    private String ownerId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;
    @SerializedName("contactInfo")
    private String contactInfo;
    @SerializedName("webSite")
    private String webSite;
    /**
     * The JSON keys "lon" and "lat" map onto longitude and latitude.
     */
    @SerializedName("lon")
    private double longitude;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Starts at Double.MAX_VALUE, so an unset distance is larger than any real one. It is carried
     * through the parcel but has no getter here.
     */
    @Expose
    private double distance = Double.MAX_VALUE;
    @SerializedName("isVerified")
    private boolean verified;

    public MerchantEntity() {
    }

    public boolean isVerified() {
        return verified;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getDisplayName() {
        return displayName;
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

    public String getDescription() {
        return description;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantId);
        dest.writeString(this.ownerId);
        dest.writeString(this.displayName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.contactInfo);
        dest.writeString(this.webSite);
        // Coordinates follow the nine strings; the Parcel constructor reads them back at exactly
        // this position.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        // A null Date is written as -1, otherwise as its millisecond time from getTime.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeDouble(this.distance);
        // The boolean is written as the int 1 or 0.
        dest.writeInt(this.verified ? 1 : 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: nine strings, two doubles, two dates as
     * longs, distance, then the flag.
     */
    protected MerchantEntity(Parcel in) {
        this.merchantId = in.readString();
        this.ownerId = in.readString();
        this.displayName = in.readString();
        this.avatarUrl = in.readString();
        this.description = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.contactInfo = in.readString();
        this.webSite = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        long tmpCreatedAt = in.readLong();
        // A -1 maps back to null; any other value becomes a Date at that many milliseconds.
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.distance = in.readDouble();
        // Any positive int becomes true; the writer only ever emits 1 or 0.
        this.verified = in.readInt() > 0 ? true : false;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MerchantEntity> CREATOR = new MerchantEntityCreator();

    private static final class MerchantEntityCreator implements Creator<MerchantEntity> {
        @Override
        public MerchantEntity createFromParcel(Parcel source) {
            return new MerchantEntity(source);
        }

        @Override
        public MerchantEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MerchantEntity[size];
        }
    }
}
