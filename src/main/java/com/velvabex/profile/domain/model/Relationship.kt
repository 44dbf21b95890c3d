/*
 * Holds whether the user follows the profile, which setFollower can change. The flag is parcelled
 * as the int 1 or 0, and the CREATOR turns it back into a boolean by testing for non-zero.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Profile relationship info
 *
 * @param isFollower - if the user follows the current profile
 */
data class Relationship(private var isFollower: Boolean) : Parcelable {

    /**
     * As a data class property, the flag takes part in equals and hashCode, so changing it changes
     * both.
     */
    fun setFollower(follower: Boolean) {
        isFollower = follower
    }

    fun isFollower(): Boolean {
        return isFollower
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFollower) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Relationship> {
            override fun createFromParcel(parcel: Parcel) = Relationship(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Relationship>(size)
        }
    }

}
