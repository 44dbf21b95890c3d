/*
 * Recipient profile passed between Android components as a Parcelable. The constructor taking a
 * Parcel and writeToParcel must handle the same fields in the same order, so reordering or adding
 * a field means changing both together.
 */
package com.velvabex.currency.presentation.view.model

import android.os.Parcel
import android.os.Parcelable

data class RecipientProfileModel(
    val userId: String,
    val avatarUrl: String,
    val userName: String,
    val displayName: String,
    val balance: Long,
    val userLevel: Int,
    val isMaster: Boolean,
    val nominationStatus: Int
) : Parcelable {
    /**
     * Derived rather than stored, so it never goes into the parcel and is recomputed from
     * userLevel.
     */
    val hasNoLevel: Boolean
        get() = userLevel == 0

    /**
     * Reads values positionally in exactly the order writeToParcel writes them: four strings, then
     * a long and three ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(userName)
        parcel.writeString(displayName)
        parcel.writeLong(balance)
        parcel.writeInt(userLevel)
        // A Boolean is stored as 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeInt(nominationStatus)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR field, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<RecipientProfileModel> {
        override fun createFromParcel(parcel: Parcel): RecipientProfileModel {
            return RecipientProfileModel(parcel)
        }

        /**
         * Parcelable needs this to size typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<RecipientProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
