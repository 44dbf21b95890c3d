/*
 * Carries a location name and an optional LatLng across Android parcels. writeToParcel writes the
 * name, then an int presence flag, then the coordinates only when the flag is 1. The nested
 * creator reads them back in that same order, so the two methods must change together.
 */
package com.velvabex.media.account.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * Simple location model without area and address.
 */

internal class ParticularLocationModel(
        var locationName: String = "",
        var location: LatLng? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(locationName)
        // Presence flag followed by the LatLng's own parcel data
        val location = location
        if (location != null) {
            writeInt(1)
            location.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    class ParticularLocationModelCreator : Parcelable.Creator<ParticularLocationModel> {
        override fun createFromParcel(source: Parcel): ParticularLocationModel =
                ParticularLocationModel(source.readString()!!,
                        if (source.readInt() != 0) LatLng.CREATOR.createFromParcel(source) else null)

        override fun newArray(size: Int): Array<ParticularLocationModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.velvabex.media.account.domain.model.ParticularLocationModel> = ParticularLocationModelCreator()
    }
}
