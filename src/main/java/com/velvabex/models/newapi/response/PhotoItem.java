/*
 * Photo entry with url, caption, counters and timestamps that can be passed between Android
 * components as a Parcelable; the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.velvabex.models.newapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PhotoItem implements Parcelable {

    private String photoId;
    private String url;
    private String caption;
    private int nimCount;
    private int commentsCount;
    private Date createdAt;
    private Date updatedAt;

    /**
     * Builds an item carrying only a url; id, caption and dates stay null and both counters stay
     * zero.
     */
    public static PhotoItem request(String url) {
        PhotoItem item = new PhotoItem();
        item.url = url;
        return item;
    }

    public PhotoItem() {
    }

    /**
     * Returns the same url as getUrl.
     */
    public String getImageUrl() {
        return url;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getUrl() {
        return url;
    }

    public String getCaption() {
        return caption;
    }

    public int getNimCount() {
        return nimCount;
    }

    public void setNimCount(int nimCount) {
        this.nimCount = nimCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    /**
     * Order must match writeToParcel: three strings, two ints, then two longs; a change on one
     * side must be mirrored on the other.
     */
    protected PhotoItem(Parcel in) {
        photoId = in.readString();
        url = in.readString();
        caption = in.readString();
        nimCount = in.readInt();
        commentsCount = in.readInt();
        // A stored -1 stands for a missing date and is turned back into null.
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoId);
        dest.writeString(url);
        dest.writeString(caption);
        dest.writeInt(nimCount);
        dest.writeInt(commentsCount);
        // Null dates are written as -1 so the reader can restore them as null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1L);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1L);
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
