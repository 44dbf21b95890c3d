/*
 * Nomination entry for a user that can travel inside an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order, so each read gets back
 * exactly what was written; booleans travel as 0/1 ints. The nullable vote is written as a
 * presence flag followed by its value. CREATOR exposes the creator where the Parcelable machinery
 * looks for it.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserNomination(
        val id: String,
        val userName: String,
        val avatar: String,
        val userLevel: Int,
        var profileType: Int,
        val nominationStatus: Int,
        var nominatedByCurrent: Boolean,
        val nominationsCount: Int,
        val master: Boolean,
        var vote:Boolean?,
        val nominationsForNextStatus: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeInt(userLevel)
        parcel.writeInt(profileType)
        parcel.writeInt(nominationStatus)
        parcel.writeInt(if (nominatedByCurrent) 1 else 0)
        parcel.writeInt(nominationsCount)
        parcel.writeInt(if (master) 1 else 0)
        // A flag of 1 followed by the value marks a present vote, and a lone 0 marks null: true
        // writes 1,1, false writes 1,0 and null writes 0.
        vote?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(nominationsForNextStatus)
    }

    class ParcelCreator : Parcelable.Creator<UserNomination> {
        /**
         * Reads in write order, so changing either side alone shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) =
                UserNomination(
                        id = parcel.readString(),
                        userName = parcel.readString(),
                        avatar = parcel.readString(),
                        userLevel = parcel.readInt(),
                        profileType = parcel.readInt(),
                        nominationStatus = parcel.readInt(),
                        nominatedByCurrent = parcel.readInt() != 0,
                        nominationsCount = parcel.readInt(),
                        master = parcel.readInt() != 0,
                        vote = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        nominationsForNextStatus = parcel.readInt()
                )

        override fun newArray(size: Int): Array<UserNomination?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which Parcelable needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserNomination> = ParcelCreator()
    }
}
