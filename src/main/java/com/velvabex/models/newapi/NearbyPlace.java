/*
 * Snapshots a Google Places Place into plain fields so the app can keep and pass it on without the
 * Place object. The Place constructor copies every field and turns CharSequence values into
 * Strings. The Parcel constructor and writeToParcel carry only placeId, name, address, lat and
 * lon. An instance rebuilt from a Parcel therefore has null types, locale, viewport, website,
 * phone and attributions, and zero rating and price level.
 */
package com.velvabex.models.newapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NearbyPlace implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; Android finds this field by
     * name, so it must stay public static and be named CREATOR.
     */
    public static final Parcelable.Creator<NearbyPlace> CREATOR = new Parcelable.Creator<NearbyPlace>() {
        @Override
        public NearbyPlace createFromParcel(Parcel source) {
            return new NearbyPlace(source);
        }

        @Override
        public NearbyPlace[] newArray(int size) {
            return new NearbyPlace[size];
        }
    };

    private String name;
    private String placeId;
    @Expose
    private ArrayList<Integer> placeTypes;
    private String address;
    @Expose
    private Locale locale;

    private double lat;
    private double lon;
    @Expose
    private LatLngBounds viewport;
    @Expose
    private String websiteUri;
    @Expose
    private String phoneNumber;
    @Expose
    private float rating;
    @Expose
    private int priceLevel;

    @Expose
    private String getAttributions;

    public NearbyPlace(Place place) {
        name = place.getName().toString();
        placeId = place.getId();
        placeTypes = (ArrayList<Integer>) place.getPlaceTypes();
        address = place.getAddress().toString();
        locale = place.getLocale();
        lat = place.getLatLng().latitude;
        lon = place.getLatLng().longitude;
        viewport = place.getViewport();
        // Website, phone and attributions are optional on a Place, so each is converted only when
        // present and otherwise stays null.
        if(place.getWebsiteUri() != null){
            websiteUri = place.getWebsiteUri().toString();
        }
        if(place.getPhoneNumber() != null){
            phoneNumber = place.getPhoneNumber().toString();
        }
        rating = place.getRating();
        priceLevel = place.getPriceLevel();
        if(place.getAttributions() != null){
            getAttributions = place.getAttributions().toString();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: placeId, name, address, lat, lon;
     * reordering either side would swap the values.
     */
    protected NearbyPlace(Parcel in) {
        placeId = in.readString();
        name = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return placeId;
    }

    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }

    public String getAddress() {
        return address;
    }

    public Locale getLocale() {
        return locale;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public LatLngBounds getViewport() {
        return viewport;
    }

    public String getWebsiteUri() {
        return websiteUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getRating() {
        return rating;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public String getGetAttributions() {
        return getAttributions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
