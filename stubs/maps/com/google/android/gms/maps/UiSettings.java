// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the map's
// gesture settings, kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return gesturesEnabled;
    }
}
