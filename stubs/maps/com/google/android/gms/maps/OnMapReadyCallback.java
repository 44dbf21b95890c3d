// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the callback
// MapView.getMapAsync hands its map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
