// Stand-in for the legacy Google Places API (play-services-places, not served): a place the device may be at.
package com.google.android.gms.location.places;

public final class PlaceLikelihood {

    private final Place place;
    private final float likelihood;

    public PlaceLikelihood(Place place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public float getLikelihood() {
        return likelihood;
    }
}
