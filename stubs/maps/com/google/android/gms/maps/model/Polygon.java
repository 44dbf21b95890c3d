// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): a filled shape on
// the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon extends Shape {
    public Polygon(List<LatLng> points, List<Polygon> shown) {
        super(points, shown);
    }
}
