/*
 * Carries a user's nomination counts, and whether the current user has nominated them, across
 * Android Parcels such as Intent or Bundle extras. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.velvabex.profile.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class NominationsViewModel(
        val userId: String,
        val inboundCount: Int,
        val outboundCount: Int, // count of nominations user has sent
        val isNominatedByCurrentUser: Boolean,
        val nominationsForNextStatus: Int
) : Parcelable {

    /**
     * Reads userId, two counts, the flag, then nominationsForNextStatus; any non-zero int for the
     * flag becomes true.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userId)
        writeInt(inboundCount)
        writeInt(outboundCount)
        // The flag is stored as an int: true writes 1 and false writes 0.
        writeInt((if (isNominatedByCurrentUser) 1 else 0))
        writeInt(nominationsForNextStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NominationsViewModel> = object : Parcelable.Creator<NominationsViewModel> {
            override fun createFromParcel(source: Parcel): NominationsViewModel = NominationsViewModel(source)
            override fun newArray(size: Int): Array<NominationsViewModel?> = arrayOfNulls(size)
        }
    }
}
