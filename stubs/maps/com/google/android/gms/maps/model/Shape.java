// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): what a line and
// a polygon on the map share: their points, and remove(), which takes them off the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public abstract class Shape {
    private final List<LatLng> points;
    private final List<? extends Shape> shown;

    Shape(List<LatLng> points, List<? extends Shape> shown) {
        this.points = new ArrayList<>(points);
        this.shown = shown;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        shown.remove(this);
    }
}
