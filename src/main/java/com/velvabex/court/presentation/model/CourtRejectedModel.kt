/*
 * A Parcelable record of a claim's rejection reason code and rejection count, written and read as
 * one string followed by two ints.
 */
package com.velvabex.court.presentation.model

import android.os.Parcel
import android.os.Parcelable

class CourtRejectedModel(
        val claimId: String,
        val rejectionReason: Int,
        val rejectionCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claimId)
        parcel.writeInt(rejectionReason)
        parcel.writeInt(rejectionCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourtRejectedModel> {
        override fun createFromParcel(parcel: Parcel): CourtRejectedModel {
            // Reads in write order: claimId, then reason, then count. Since both trailing values
            // are Int, swapping the two readInt calls would silently swap them.
            return CourtRejectedModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CourtRejectedModel?> {
            return arrayOfNulls(size)
        }
    }
}
