/*
 * Filters map container items down to those to draw for the current camera bounds and zoom, away
 * from the main thread. filterMarkersAsync wraps the synchronous filterMarkers in an Observable;
 * filterMarkers first applies the zoom rule from isVisibleAtZoom and then tests the item's four
 * corners against the bounds.
 */
package com.velvabex.container.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.velvabex.container.model2.ContainerItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerFilter {

    // Keeps the items shown at this zoom that have a corner inside the bounds
    private static List<ContainerItem> filterMarkers(LatLngBounds mapBounds, List<ContainerItem> list, float zoom) {
        List<ContainerItem> filteredProperties = new ArrayList<>();
        // Input order is kept in the result, and an empty list gives an empty result.
        for (ContainerItem item : list) {
            if (!isVisibleAtZoom(zoom, item)) {
                continue;
            }
            // An item is added at most once, because the else-if chain stops at the first corner
            // found inside the bounds.
            if (mapBounds.contains(item.getNorthWest())) {
                filteredProperties.add(item);
            } else if (mapBounds.contains(item.getSouthEast())) {
                filteredProperties.add(item);
            } else if (mapBounds.contains(new LatLng(item.getNorth(), item.getEast()))) {
                filteredProperties.add(item);
            } else if (mapBounds.contains(new LatLng(item.getSouth(), item.getWest()))) {
                filteredProperties.add(item);
            }
        }
        return filteredProperties;
    }

    /**
     * Nothing runs until subscription; the filter then runs on the computation scheduler and the
     * single resulting list is delivered on the Android main thread, so the input list should not
     * change while it is being read.
     */
    public static Observable<List<ContainerItem>> filterMarkersAsync(LatLngBounds finalBounds1, List<ContainerItem> containerItems, float currentZoom) {
        return Observable.fromCallable(() -> filterMarkers(finalBounds1, containerItems, currentZoom))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Levels 1, 2 and 4 or above have zoom thresholds 13, 12 and 11, and any other level is always
     * shown; at zoom 11.5, level 1 and 2 items are hidden while level 3 and level 5 items stay
     * visible.
     */
    private static boolean isVisibleAtZoom(float zoom, ContainerItem item) {
        if (zoom < 13 && item.getLevel() == 1) return false;
        if (zoom < 12 && item.getLevel() == 2) return false;
        return !(zoom < 11 && item.getLevel() >= 4);
    }
}
