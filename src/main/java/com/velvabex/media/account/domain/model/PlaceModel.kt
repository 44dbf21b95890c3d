/*
 * Parcels a place as three strings, written and read in one fixed order: id, primaryText,
 * secondaryText. The creator passes the values to the constructor by position. Since all three
 * fields are Strings, reordering one side would silently swap them.
 */
package com.velvabex.media.account.domain.model

import android.os.Parcel
import android.os.Parcelable

internal data class PlaceModel(val id: String = "",
                               val primaryText: String = "",
                               val secondaryText: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(primaryText)
            writeString(secondaryText)
        }
    }

    class PlaceModelCreator : Parcelable.Creator<PlaceModel> {
        override fun createFromParcel(source: Parcel): PlaceModel =
                PlaceModel(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<PlaceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.velvabex.media.account.domain.model.PlaceModel> = PlaceModelCreator()
    }
}
