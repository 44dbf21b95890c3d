/*
 * Holds a transfer recipient's profile and makes it Parcelable by hand. writeToParcel writes the
 * eight fields in declaration order, and CREATOR reads them back positionally in that same order,
 * so changing the order on one side shifts every field after it. Strings that read back as null
 * become empty, and isMaster travels as an int.
 */
package com.velvabex.currency.view.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.data.entity.Role

data class RecipientProfileModel(
    val userId: String,
    val avatarUrl: String,
    val userName: String,
    val displayName: String,
    val balance: Long,
    val userLevel: Int,
    val isMaster: Boolean,
    val nominationStatus: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(userId)
            writeString(avatarUrl)
            writeString(userName)
            writeString(displayName)
            writeLong(balance)
            writeInt(userLevel)
            // Encoded as 1 or 0, because the code writes the flag with writeInt.
            writeInt(if (isMaster) 1 else 0)
            writeInt(nominationStatus)
        }
    }

    /**
     * Only an empty displayName falls back: a displayName of "  " with userName "bob" is kept and
     * trims to "".
     */
    fun getDisplayNameOrUserName(): String = (if (displayName.isEmpty()) userName else displayName).trim()

    fun getRole(): Int = Role.getRole(nominationStatus, userLevel)

    fun isBaseLevel(): Boolean = userLevel == 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipientProfileModel> {
            override fun createFromParcel(parcel: Parcel): RecipientProfileModel {
                // Argument order must mirror writeToParcel: four strings, a long, an int, the flag
                // int where any nonzero value reads as true, then nominationStatus.
                return RecipientProfileModel(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecipientProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
