/*
 * Short profile record passed between Android components through Parcel, with AccountType.NONE as
 * its default profile type and -1 as its default nominationStatus. writeToParcel and
 * ShortProfileCreator share one fixed order: five strings, then ints for level, type and two
 * flags, then a nullable flag, then nominationStatus.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.data.serializer.AccountType

data class ShortProfile(
        var id: String,
        var name: String,
        val displayName: String = "",
        val nickName: String = "",
        var avatarUrl: String,
        var userLevel: Int,
        var profileType: Int = AccountType.NONE.value,
        var isMaster: Boolean = false,
        val isWinner: Boolean = false,
        val isNominated: Boolean? = false,
        val nominationStatus: Int = -1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortProfile> = ShortProfileCreator()

        /**
         * Returns the same EMPTY instance on every access. EMPTY passes nine positional values, so
         * isNominated and nominationStatus keep their defaults of false and -1.
         */
        val empty: ShortProfile get() = EMPTY
        private val EMPTY = ShortProfile("", "", "", "", "", 0, AccountType.NONE.value,
                false, false)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)
        parcel.writeInt(userLevel)
        parcel.writeInt(profileType)
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeInt(if (isWinner) 1 else 0)
        // The nullable flag takes one or two ints. Null writes a single 0. A value first writes
        // the presence marker 1 from inside the block and then 1 or 0, so false becomes 1, 0.
        parcel.writeInt(if (isNominated != null) {
            parcel.writeInt(1)
            if (isNominated) 1 else 0
        } else {
            0
        })
        parcel.writeInt(nominationStatus)
    }

    class ShortProfileCreator : Parcelable.Creator<ShortProfile> {
        /**
         * The presence marker is read before the reader decides whether a second int holds the
         * flag, which mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ShortProfile = with(parcel) {
            ShortProfile(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() != 0) readInt() != 0 else null,
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<ShortProfile?> = arrayOfNulls(size)
    }
}
