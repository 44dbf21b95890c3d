/*
 * Holds a latitude, longitude and accuracy and writes them to a Parcel as three doubles in a row.
 * The nested creator reads the three doubles back in the same order. The static CREATOR field lets
 * Android's Parcel machinery restore the class, and NearbyRequest depends on this layout for its
 * own parcelling.
 */
package com.velvabex.goods.data.request

import android.os.Parcel
import android.os.Parcelable

internal class TrackLocationRequest(val latitude: Double, val longitude: Double, private val accuracy: Double) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(accuracy)
    }

    class TrackLocationRequestCreator : Parcelable.Creator<TrackLocationRequest> {

        override fun createFromParcel(parcel: Parcel): TrackLocationRequest? {
            // Kotlin evaluates arguments left to right, so the reads take latitude, longitude,
            // then accuracy, matching writeToParcel.
            return TrackLocationRequest(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<TrackLocationRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrackLocationRequest>

        init {
            CREATOR = TrackLocationRequestCreator()
        }
    }

}
