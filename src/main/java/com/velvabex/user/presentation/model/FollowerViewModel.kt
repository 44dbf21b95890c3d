/*
 * Follower data for the UI that can be passed in a Parcel. writeToParcel and CREATOR must stay in
 * the same order: three strings, a long, the enum name, an int, four booleans stored as ints, then
 * an int. role is worked out from nominationStatus and userLevel on each read and is never stored.
 * isFollower is the only mutable field, so it can change without copying the object.
 */
package com.velvabex.user.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.data.entity.Role
import com.velvabex.base.data.serializer.AccountType

data class FollowerViewModel(
    val userId: String,
    val avatarUrl: String,
    val name: String,
    val balance: Long,
    val profileType: AccountType,
    val userLevel: Int,
    val isMaster: Boolean,
    val isNimmedByAngel: Boolean,
    val isNominatedByCurrent: Boolean,
    var isFollower: Boolean,
    val nominationStatus: Int
) : Parcelable {

    /**
     * Because it is computed on each read, role is not parcelled and always matches the current
     * nominationStatus and userLevel.
     */
    val role: Int
        get() = Role.getRole(nominationStatus, userLevel)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field added here must be read at the same position in createFromParcel, or every later
     * value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(name)
        parcel.writeLong(balance)
        // The enum is stored by name. valueOf throws on a name AccountType does not contain.
        parcel.writeString(profileType.name)
        parcel.writeInt(userLevel)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeInt(if (isNimmedByAngel) 1 else 0)
        parcel.writeInt(if (isNominatedByCurrent) 1 else 0)
        parcel.writeInt(if (isFollower) 1 else 0)
        parcel.writeInt(nominationStatus)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<FollowerViewModel> {
        override fun createFromParcel(parcel: Parcel): FollowerViewModel {
            return FollowerViewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    AccountType.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FollowerViewModel?> {
            // The array starts filled with nulls, which is why the element type is nullable.
            return arrayOfNulls(size)
        }
    }

}
