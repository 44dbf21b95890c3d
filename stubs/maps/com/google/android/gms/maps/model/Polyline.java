// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): a line on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline extends Shape {
    public Polyline(List<LatLng> points, List<Polyline> shown) {
        super(points, shown);
    }
}
