/*
 * Mutable nomination counters for one user id, parcelled as one string followed by four ints.
 * Every constructor parameter has a default, so Nominations() yields a record with a blank id and
 * all counts at zero.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Nominations(
        var userId: String = "",
        var inboundCount: Int = 0,
        var outboundCount: Int = 0,
        var isNominatedByCurrentUser: Boolean = false,
        var nominationsForNextStatus: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nominations> = NominationsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.userId)
        parcel.writeInt(this.inboundCount)
        parcel.writeInt(this.outboundCount)
        // The flag travels as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (this.isNominatedByCurrentUser) 1 else 0)
        parcel.writeInt(this.nominationsForNextStatus)
    }

    class NominationsCreator : Parcelable.Creator<Nominations> {
        /**
         * Reads follow the order that writeToParcel writes in; swapping any two reads would shift
         * every later value.
         */
        override fun createFromParcel(parcel: Parcel): Nominations = with(parcel) {
            Nominations(
                    readString(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<Nominations?> = arrayOfNulls(size)
    }
}
