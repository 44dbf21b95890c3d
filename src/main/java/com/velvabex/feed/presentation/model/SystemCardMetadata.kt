/*
 * Holds an optional avatar URL, a nickname, an invite code and an Int bankAmount. It offers a
 * validity check and is parcelled by hand in the order avatarUrl, userNickname, inviteCode,
 * bankAmount.
 */
package com.velvabex.feed.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class SystemCardMetadata(
    val avatarUrl: String? = "",
    val userNickname: String = "",
    val inviteCode: String = "",
    val bankAmount: Int = 0
) : Parcelable {

    /**
     * Needs a non-blank invite code, a non-blank nickname and bankAmount above zero. For example,
     * nickname "a", code "X" and amount 0 give false. avatarUrl is never checked.
     */
    fun isValid(): Boolean {
        return !inviteCode.isBlank() && !userNickname.isBlank() && bankAmount > 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(userNickname)
        parcel.writeString(inviteCode)
        parcel.writeInt(bankAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemCardMetadata> = object : Parcelable.Creator<SystemCardMetadata> {

            // avatarUrl is nullable, so it is read without !!. The other two strings use !!
            // because they were written from non-null properties.
            override fun createFromParcel(source: Parcel): SystemCardMetadata {
                return SystemCardMetadata(
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SystemCardMetadata?> {
                return arrayOfNulls(size)
            }

        }
    }

}
