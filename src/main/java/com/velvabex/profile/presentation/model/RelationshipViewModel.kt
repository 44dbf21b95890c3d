/*
 * Carries one follower flag as a Parcelable so it can be passed between Android components.
 * writeToParcel stores the flag as a single int, and the nested creator rebuilds the object from
 * that int.
 */
package com.velvabex.profile.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RelationshipViewModel(var follower: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (follower) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "RelationshipViewModel(isFollower=$follower)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipViewModel> = RelationshipViewModelCreator()
    }

    class RelationshipViewModelCreator : Parcelable.Creator<RelationshipViewModel> {
        override fun newArray(size: Int): Array<RelationshipViewModel?> = arrayOfNulls(size)

        /**
         * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): RelationshipViewModel = RelationshipViewModel(parcel.readInt() != 0)
    }
}
