/*
 * Carries one donation's user details and its amount, fee and total, and moves them through
 * Android Parcels. writeToParcel and the nested creator must read and write the fields in the same
 * order, and the static CREATOR exposes that creator to the platform.
 */
package com.velvabex.transaction.domain.model

import android.os.Parcel
import android.os.Parcelable

class Donation(val userId: String,
               var userAvatarUrl: String,
               var userName: String,
               var amount: Int,
               var fee: Int,
               var total: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userAvatarUrl)
        parcel.writeString(userName)
        parcel.writeInt(amount)
        parcel.writeInt(fee)
        parcel.writeInt(total)
    }

    class DonationCreator : Parcelable.Creator<Donation> {
        override fun newArray(size: Int): Array<Donation?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads back in the exact order writeToParcel wrote them: three strings, then amount, fee
         * and total; the !! throws if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Donation {
            return Donation(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Donation> = DonationCreator()
    }
}
