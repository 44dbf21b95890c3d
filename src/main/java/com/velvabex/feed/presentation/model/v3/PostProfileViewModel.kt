/*
 * Holds the profile of a post's author, with equality, hashing and text output over all eleven
 * fields. It moves across a Parcel through ProfileCreator. writeToParcel and createFromParcel walk
 * the fields in the same order and encode each Boolean as an Int 1 or 0, so a field added to one
 * must go into the other at the same position. EMPTY is one shared default instance.
 */
package com.velvabex.feed.presentation.model.v3

import android.os.Parcel
import android.os.Parcelable

class PostProfileViewModel(
    private val userId: String,
    private val name: String,
    private val displayName: String,
    private val nickName: String,
    private val avatarUrl: String,
    private val profileType: Int,
    private var isFollower: Boolean,
    private val role: Int,
    private val isMaster: Boolean,
    private val balance: Long,
    private var isFollowingProcess: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostProfileViewModel> = ProfileCreator()

        /**
         * This default has blank strings, zero profileType and balance, and false flags, but role
         * is -1 rather than 0.
         */
        val EMPTY = PostProfileViewModel("", "", "", "", "", 0, false, -1, false, 0, false)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven fields, including the mutable isFollower and isFollowingProcess, so
     * equality between two instances changes if either flag is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostProfileViewModel) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (profileType != other.profileType) return false
        if (isFollower != other.isFollower) return false
        if (role != other.role) return false
        if (isMaster != other.isMaster) return false
        if (balance != other.balance) return false
        if (isFollowingProcess != other.isFollowingProcess) return false

        return true
    }

    /**
     * Folds the same fields equals uses with a multiplier of 31, and each Boolean adds 1 or 0.
     * Worked through for EMPTY, every step stays 0 until role gives -1, then -31, then -961, and
     * the last step ends at -29791.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + profileType
        result = 31 * result + (if (isFollower) 1 else 0)
        result = 31 * result + role
        result = 31 * result + (if (isMaster) 1 else 0)
        result = 31 * result + balance.hashCode()
        result = 31 * result + (if (isFollowingProcess) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PostProfileViewModel(userId=$userId, name=$name, displayName=$displayName, nickName=$nickName, avatarUrl=$avatarUrl, profileType=$profileType, isFollower=$isFollower, role=$role, isMaster=$isMaster, balance=$balance, isFollowingProcess=$isFollowingProcess)"
    }

    /**
     * This order is the wire format: five strings, then Ints and one Long, with Booleans written
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)
        parcel.writeInt(profileType)
        parcel.writeInt((if (isFollower) 1 else 0))
        parcel.writeInt(role)
        parcel.writeInt((if (isMaster) 1 else 0))
        parcel.writeLong(balance)
        parcel.writeInt((if (isFollowingProcess) 1 else 0))
    }

    class ProfileCreator : Parcelable.Creator<PostProfileViewModel> {
        /**
         * Arguments are read in constructor order, which matches writeToParcel. Any nonzero Int is
         * read back as true.
         */
        override fun createFromParcel(parcel: Parcel): PostProfileViewModel {
            return PostProfileViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PostProfileViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
