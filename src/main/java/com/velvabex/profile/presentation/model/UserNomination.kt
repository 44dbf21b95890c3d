/*
 * Holds one user's entry in a nomination list and makes it a Parcelable. writeToParcel writes the
 * fields as strings and ints in a fixed order, and the nested creator reads them back in that same
 * order. The optional decision adds one or two ints depending on whether it is set.
 */
package com.velvabex.profile.presentation.model

import android.os.Parcel
import android.os.Parcelable

class UserNomination(
    var id: String, var userName: String,
    var avatar: String,
    var rank: Int,
    var votes: Int,
    var selected: Boolean,
    val position: Int,
    var verified: Boolean,
    var decision: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeInt(rank)
        parcel.writeInt(votes)
        // Booleans are written as 1 or 0 ints, and the creator turns any nonzero value back into
        // true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(position)
        parcel.writeInt(if (verified) 1 else 0)
        // presence flag, followed by the value when present
        val decisionValue = decision
        // For example, decision=false writes 1 then 0, and decision=null writes a single 0, so
        // later fields would shift if the reader took a fixed two ints.
        if (decisionValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (decisionValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNomination> = UserNominationCreator()
    }

    class UserNominationCreator : Parcelable.Creator<UserNomination> {
        override fun newArray(size: Int): Array<UserNomination?> = arrayOfNulls(size)

        /**
         * The arguments must be read in the order writeToParcel wrote them. The !! calls throw if
         * a string field comes back null.
         */
        override fun createFromParcel(parcel: Parcel): UserNomination = UserNomination(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )
    }
}
