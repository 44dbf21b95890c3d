/*
 * Wraps one optional TrackLocationRequest so a position can travel between Android components as a
 * Parcelable. A caller sets the position through one of three setLocation overloads, tests check
 * or isEmpty, and then reads latitude, longitude and accuracy through the getters. Parceling
 * writes and reads only the wrapped request.
 */
package com.velvabex.base.data.request;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.models.newapi.request.TrackLocationRequest;

import com.google.android.gms.maps.model.LatLng;

public class NearbyRequest implements Parcelable {
    /**
     * Null until a setLocation overload runs; each overload replaces it with a new request.
     */
    private TrackLocationRequest locationRequest;

    public static final Creator<NearbyRequest> CREATOR = new Creator<NearbyRequest>() {
        @Override
        public NearbyRequest createFromParcel(Parcel in) {
            return new NearbyRequest(in);
        }

        @Override
        public NearbyRequest[] newArray(int size) {
            return new NearbyRequest[size];
        }
    };

    public NearbyRequest() {
    }

    /**
     * True once a location is set; isEmpty returns the opposite.
     */
    public boolean check() {
        return locationRequest != null;
    }

    /**
     * These getters need a set location, as they read straight from locationRequest.
     */
    public double getAccuracy() {
        return locationRequest.getAccuracy();
    }

    public double getLat() {
        return locationRequest.getLat();
    }

    public double getLon() {
        return locationRequest.getLon();
    }

    public boolean isEmpty() {
        return locationRequest == null;
    }

    public void setLocation(Location location) {
        locationRequest = new TrackLocationRequest(location);
    }

    /**
     * Accuracy is fixed at 0.0 here.
     */
    public void setLocation(double lat, double lon) {
        locationRequest = new TrackLocationRequest(lat, lon, 0.0);
    }

    public void setLocation(LatLng latLng, double accuracy) {
        locationRequest = new TrackLocationRequest(latLng.latitude, latLng.longitude, accuracy);
    }

    @Override
    public String toString() {
        return "NearbyRequest{" + "locationRequest=" + locationRequest + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.locationRequest, flags);
    }

    protected NearbyRequest(Parcel in) {
        this.locationRequest = in.readParcelable(TrackLocationRequest.class.getClassLoader());
    }
}
