/*
 * Carries a single follower flag across Parcel boundaries. writeToParcel stores it as one int and
 * CREATOR reads that int back, so both must keep the same order and encoding.
 */
package com.velvabex.base.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RelationshipBase @JvmOverloads constructor(@field:SerializedName("isFollower")
                                                 var isFollower: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel maps any nonzero value back to true.
        dest.writeInt(if (isFollower) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipBase> = object : Parcelable.Creator<RelationshipBase> {
            override fun createFromParcel(source: Parcel): RelationshipBase {
                return RelationshipBase(source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RelationshipBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
