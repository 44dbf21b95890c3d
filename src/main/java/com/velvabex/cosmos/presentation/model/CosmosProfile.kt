/*
 * Holds the display data for one profile on the cosmos screen and lets it pass through a Parcel.
 * writeToParcel writes the twelve properties in constructor order, and ProfileCreator reads them
 * back in that same order, so the two lists must always change together. Booleans cross the parcel
 * as ints. showBalance and hideStatus are var, so a view holding the object can flip them after it
 * is built.
 */
package com.velvabex.cosmos.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CosmosProfile(val id: String,
                         val nimBalanceText: String,
                         val dominimBalanceText: String,
                         val showDominimBalance: Boolean,
                         val avatarUrl: String,
                         val isMaster: Boolean,
                         val bgDrawable: Int,
                         val profileType: Int,
                         val distance: Double,
                         override var showBalance: Boolean = false,
                         var hideStatus: Boolean = false,
                         val isMyContainer: Boolean = true) : ShowBalanceHolder, Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nimBalanceText)
        parcel.writeString(dominimBalanceText)
        // Each Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt((if (showDominimBalance) 1 else 0))
        parcel.writeString(avatarUrl)
        parcel.writeInt((if (isMaster) 1 else 0))
        parcel.writeInt(bgDrawable)
        parcel.writeInt(profileType)
        parcel.writeDouble(distance)
        parcel.writeInt((if (showBalance) 1 else 0))
        parcel.writeInt((if (hideStatus) 1 else 0))
        parcel.writeInt((if (isMyContainer) 1 else 0))
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable mechanism
         * looks up when it rebuilds objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CosmosProfile> = ProfileCreator()
    }

    class ProfileCreator : Parcelable.Creator<CosmosProfile> {
        override fun createFromParcel(source: Parcel): CosmosProfile {
            return CosmosProfile(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readDouble(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CosmosProfile?> = arrayOfNulls(size)
    }
}
