// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): camera moves to
// a point at a zoom, or to the largest zoom that fits bounds into the map less a padding on each side (Web Mercator,
// 256 pixels a tile).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double width = Math.max(1, map.width() - 2 * padding);
            double height = Math.max(1, map.height() - 2 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan <= 0) lngSpan += 360;
            double ySpan = GoogleMap.mercatorY(bounds.northeast.latitude) - GoogleMap.mercatorY(bounds.southwest.latitude);
            double zoomX = log2(width * 360 / (GoogleMap.TILE * Math.max(lngSpan, 1e-9)));
            double zoomY = log2(height * 2 * Math.PI / (GoogleMap.TILE * Math.max(ySpan, 1e-12)));
            float zoom = (float) Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, Math.min(zoomX, zoomY)));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
