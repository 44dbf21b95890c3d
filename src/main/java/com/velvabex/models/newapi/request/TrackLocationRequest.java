package com.velvabex.models.newapi.request;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location fix sent to the server: latitude, longitude and accuracy in metres.
 */
public class TrackLocationRequest implements Parcelable {

    public static final Parcelable.Creator<TrackLocationRequest> CREATOR = new Parcelable.Creator<TrackLocationRequest>() {
        @Override
        public TrackLocationRequest createFromParcel(Parcel source) {
            return new TrackLocationRequest(source);
        }

        @Override
        public TrackLocationRequest[] newArray(int size) {
            return new TrackLocationRequest[size];
        }
    };

    private double lat;
    private double lon;
    private double accuracy;

    public TrackLocationRequest(Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy());
    }

    public TrackLocationRequest(double lat, double lon, double accuracy) {
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
    }

    protected TrackLocationRequest(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        accuracy = in.readDouble();
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getAccuracy() {
        return accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(accuracy);
    }
}
