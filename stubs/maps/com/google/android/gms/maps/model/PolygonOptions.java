// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the corners of a
// new polygon.
package com.google.android.gms.maps.model;

public final class PolygonOptions extends ShapeOptions<PolygonOptions> {
}
