// Stand-in for the legacy Google Places API (play-services-places, not served): the filter of a current place
// query (the code passes none).
package com.google.android.gms.location.places;

public final class PlaceFilter {
}
