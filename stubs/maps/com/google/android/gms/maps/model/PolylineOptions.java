// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the points of a
// new line.
package com.google.android.gms.maps.model;

public final class PolylineOptions extends ShapeOptions<PolylineOptions> {
}
