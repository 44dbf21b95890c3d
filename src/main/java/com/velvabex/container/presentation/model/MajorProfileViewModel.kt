/*
 * Carries one profile's identity strings and two Long balances, with hand-written equality and
 * hashing over all six properties. Its Parcelable encoding is four strings followed by two longs.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and
 * ContainerStatisticViewModel embeds this encoding inline in its own parcel.
 */
package com.velvabex.container.presentation.model

import android.os.Parcel
import android.os.Parcelable

class MajorProfileViewModel(
        val pid: String = "",
        val displayName: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val nimBalance: Long = 0,
        val dominimBalance: Long = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MajorProfileViewModel
        if (pid != other.pid) return false
        if (displayName != other.displayName) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (nimBalance != other.nimBalance) return false
        return dominimBalance == other.dominimBalance
    }

    override fun hashCode(): Int {
        var result = pid.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        // Balances contribute only their low 32 bits to the hash, so 4294967296L adds 0, the same
        // as a zero balance.
        result = 31 * result + nimBalance.toInt()
        result = 31 * result + dominimBalance.toInt()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pid)
        dest.writeString(displayName)
        dest.writeString(nickName)
        dest.writeString(avatar)
        dest.writeLong(nimBalance)
        dest.writeLong(dominimBalance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MajorProfileViewModel> = object : Parcelable.Creator<MajorProfileViewModel> {
            // Reads pid, displayName, nickName and avatar as strings, then nimBalance and
            // dominimBalance as longs, matching writeToParcel. A change to either list alone
            // misaligns every following read, including the enclosing model's.
            override fun createFromParcel(parcel: Parcel): MajorProfileViewModel {
                return MajorProfileViewModel(
                        pid = parcel.readString(),
                        displayName = parcel.readString(),
                        nickName = parcel.readString(),
                        avatar = parcel.readString(),
                        nimBalance = parcel.readLong(),
                        dominimBalance = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MajorProfileViewModel?> = arrayOfNulls(size)
        }
    }
}
