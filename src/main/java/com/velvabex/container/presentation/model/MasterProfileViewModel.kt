/*
 * Holds a master profile as a data class, so equals, hashCode, toString and copy are generated
 * from all seven constructor properties, and the numeric fields default to -1 rather than 0.
 * Parceling writes four strings, one long and two ints in a fixed order that CREATOR reads back
 * identically.
 */
package com.velvabex.container.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class MasterProfileViewModel(
        var pid: String = "",
        val displayName: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val nimBalance: Long = -1L,
        val dominimBalance: Int = -1,
        val role: Int = -1
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MasterProfileViewModel> = object : Parcelable.Creator<MasterProfileViewModel> {
            override fun createFromParcel(parcel: Parcel): MasterProfileViewModel {
                return MasterProfileViewModel(
                        pid = parcel.readString(),
                        displayName = parcel.readString(),
                        nickName = parcel.readString(),
                        avatar = parcel.readString(),
                        nimBalance = parcel.readLong(),
                        dominimBalance = parcel.readInt(),
                        role = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MasterProfileViewModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(displayName)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeLong(nimBalance)
        parcel.writeInt(dominimBalance)
        parcel.writeInt(role)
    }
}
