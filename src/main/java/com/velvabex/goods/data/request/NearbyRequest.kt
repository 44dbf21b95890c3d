/*
 * Wraps a TrackLocationRequest so that a latitude and longitude can be passed through a Parcel,
 * and exposes the two coordinates through getters that read the wrapped request. Parcelling is
 * handed entirely to the wrapped request, so the written bytes use TrackLocationRequest's layout.
 * CREATOR reads those bytes back with TrackLocationRequest.CREATOR and then wraps the result.
 */
package com.velvabex.goods.data.request

import android.os.Parcel
import android.os.Parcelable

class NearbyRequest : Parcelable {

    private val locationRequest: TrackLocationRequest

    val latitude: Double
        get() = locationRequest.latitude

    val longitude: Double
        get() = locationRequest.longitude

    internal constructor(latitude: Double, longitude: Double) {
        // Accuracy is fixed at 0.0 for requests built from bare coordinates.
        locationRequest = TrackLocationRequest(latitude, longitude, 0.0)
    }

    internal constructor(locationRequest: TrackLocationRequest) {
        this.locationRequest = locationRequest
    }

    override fun toString(): String {
        return "NearbyRequest{locationRequest=$locationRequest}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        locationRequest.writeToParcel(dest, 0)
    }

    class NearbyRequestCreator : Parcelable.Creator<NearbyRequest> {

        override fun createFromParcel(source: Parcel) = NearbyRequest(
            TrackLocationRequest.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<NearbyRequest?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NearbyRequest>

        init {
            // CREATOR is set in the companion's init block, and @JvmField exposes it as a static
            // field, which Android's Parcelable lookup requires.
            CREATOR = NearbyRequestCreator()
        }

    }

}
