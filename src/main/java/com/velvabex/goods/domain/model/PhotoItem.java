/*
 * Defines a Parcelable photo record whose Gson-exposed fields (id, url, caption, two counters and
 * two dates) travel between Android components together with an extra `tag`. `writeToParcel` and
 * the Parcel constructor must read and write the same fields in the same order. Equality and
 * hashing depend only on `photoId`.
 */
package com.velvabex.goods.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class PhotoItem implements Parcelable {

    @Expose
    @SerializedName("photoId")
    private String photoId;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("nimCount")
    private int nimCount;

    @Expose
    @SerializedName("commentsCount")
    private int commentsCount;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    // Not marked for Gson; only carried through the parcel
    private String tag;

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // Two items with equal `photoId` are equal even if their url, caption or counts differ.
        // Two items that both have a null id are also equal.
        if (this == o) return true;
        if (o == null || PhotoItem.class != o.getClass()) return false;
        PhotoItem photoItem = (PhotoItem) o;
        return Objects.equals(photoId, photoItem.photoId);
    }

    @Override
    public int hashCode() {
        // Consistent with `equals`: a null `photoId` hashes to 0.
        return photoId != null ? photoId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoId);
        dest.writeString(this.url);
        dest.writeString(this.caption);
        dest.writeInt(this.nimCount);
        dest.writeInt(this.commentsCount);
        // A null date is written as -1, and the Parcel constructor maps -1 back to null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeString(this.tag);
    }

    /**
     * A no-argument constructor gives Gson a way to create instances before filling the fields.
     */
    private PhotoItem() {
    }

    /**
     * Reads in exactly the write order: three strings, two ints, two longs, then `tag`. Reordering
     * either side would shift every later field.
     */
    private PhotoItem(Parcel in) {
        this.photoId = in.readString();
        this.url = in.readString();
        this.caption = in.readString();
        this.nimCount = in.readInt();
        this.commentsCount = in.readInt();
        long tmpFrom = in.readLong();
        this.createdAt = tmpFrom == -1 ? null : new Date(tmpFrom);
        long tmpTo = in.readLong();
        this.updatedAt = tmpTo == -1 ? null : new Date(tmpTo);
        this.tag = in.readString();
    }

    /**
     * Android uses this creator to rebuild items and arrays of items from a Parcel.
     */
    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
