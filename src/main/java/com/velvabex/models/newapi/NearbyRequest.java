/*
 * Holds the location for a nearby search as a TrackLocationRequest and passes it between Android
 * components as a Parcel. One of the setLocation overloads stores the location, and check reports
 * whether one has been set. The coordinate getters read straight through to the stored location.
 */
package com.velvabex.models.newapi;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.models.newapi.request.TrackLocationRequest;

public class NearbyRequest implements Parcelable {

    public static final Parcelable.Creator<NearbyRequest> CREATOR = new Parcelable.Creator<NearbyRequest>() {
        @Override
        public NearbyRequest createFromParcel(Parcel source) {
            return new NearbyRequest(source);
        }

        @Override
        public NearbyRequest[] newArray(int size) {
            return new NearbyRequest[size];
        }
    };

    private TrackLocationRequest locationRequest;

    public void setLocation(Location location) {
        locationRequest = new TrackLocationRequest(location);
    }

    public void setLocation(double lat, double lon, double accuracy) {
        locationRequest = new TrackLocationRequest(lat, lon, accuracy);
    }

    /**
     * Throws NullPointerException if setLocation has not been called, as do getLon and
     * getAccuracy; call check first.
     */
    public double getLat() {
        return locationRequest.getLat();
    }

    public double getLon() {
        return locationRequest.getLon();
    }

    public boolean check() {
        return (locationRequest != null);
    }

    public double getAccuracy() {
        return locationRequest.getAccuracy();
    }

    @Override
    public String toString() {
        return "NearbyRequest{" +
                "locationRequest=" + locationRequest +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null locationRequest is written as null, so the rebuilt copy also answers false from
        // check.
        dest.writeParcelable(this.locationRequest, flags);
    }

    public NearbyRequest() {
    }

    protected NearbyRequest(Parcel in) {
        this.locationRequest = in.readParcelable(TrackLocationRequest.class.getClassLoader());
    }
}
