// Stand-in for the legacy Google Places API (play-services-places, not served): the answer of a current place
// query; its entries are not used after release.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceLikelihoodBuffer implements Result, Iterable<PlaceLikelihood> {

    private final Status status;
    private final List<PlaceLikelihood> places;

    public PlaceLikelihoodBuffer(Status status, List<PlaceLikelihood> places) {
        this.status = status;
        this.places = new ArrayList<>(places);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<PlaceLikelihood> iterator() {
        return places.iterator();
    }

    public void release() {
        places.clear();
    }
}
