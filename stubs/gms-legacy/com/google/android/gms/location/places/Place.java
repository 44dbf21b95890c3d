// Stand-in for the legacy Google Places API's Place (play-services-places, not served): a place's details as
// the Places service reports them; only the getters the code reads.
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

public interface Place {

    String getId();

    List<Integer> getPlaceTypes();

    CharSequence getAddress();

    Locale getLocale();

    CharSequence getName();

    LatLng getLatLng();

    LatLngBounds getViewport();

    Uri getWebsiteUri();

    CharSequence getPhoneNumber();

    float getRating();

    int getPriceLevel();

    CharSequence getAttributions();
}
