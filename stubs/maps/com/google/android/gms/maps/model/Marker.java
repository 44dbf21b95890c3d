// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): a marker on the
// map, with its position, title, picture and the caller's tag; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final List<Marker> shown;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> shown) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.shown = shown;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        shown.remove(this);
    }
}
