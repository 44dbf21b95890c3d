// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the points of a
// new line or polygon.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ShapeOptions<T extends ShapeOptions<T>> {
    private final List<LatLng> points = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public T add(LatLng... more) {
        points.addAll(Arrays.asList(more));
        return (T) this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
