/*
 * Carries the cost figures and coordinates for creating a post and passes them between components
 * as a Parcel.
 */
package com.velvabex.models.newapi;

import android.os.Parcel;
import android.os.Parcelable;

public class PostLocationInfo implements Parcelable {

    /**
     * These defaults hold only after the no-argument constructor; the Parcel constructor
     * overwrites both with the parcelled values.
     */
    private int postCost = 100;
    private int[] nimCosts = {10, 20, 50};
    private double lat;
    private double lon;

    public PostLocationInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: postCost, nimCosts, lat, lon.
     */
    protected PostLocationInfo(Parcel in) {
        postCost = in.readInt();
        nimCosts = in.createIntArray();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public static final Creator<PostLocationInfo> CREATOR = new Creator<PostLocationInfo>() {
        @Override
        public PostLocationInfo createFromParcel(Parcel in) {
            return new PostLocationInfo(in);
        }

        @Override
        public PostLocationInfo[] newArray(int size) {
            return new PostLocationInfo[size];
        }
    };

    public int getPostCost() {
        return postCost;
    }

    public void setPostCost(int postCost) {
        this.postCost = postCost;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it change this object too;
     * setNimCosts likewise keeps the caller's array.
     */
    public int[] getNimCosts() {
        return nimCosts;
    }

    public void setNimCosts(int[] nimCosts) {
        this.nimCosts = nimCosts;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postCost);
        // A null array is written as a marker that createIntArray reads back as null.
        dest.writeIntArray(nimCosts);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
