// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): a marker's
// picture (null: the default pin).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
