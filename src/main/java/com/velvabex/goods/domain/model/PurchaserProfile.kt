package com.velvabex.goods.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A purchaser as the offer and lottery screens show it. [selected] marks the lottery's winner.
 */
class PurchaserProfile(val id: String,
                       val status: Int,
                       val displayName: String,
                       val username: String,
                       val avatar: String,
                       val rank: Int,
                       val isPremium: Boolean,
                       val isVerified: Boolean,
                       var selected: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(status)
        dest.writeString(displayName)
        dest.writeString(username)
        dest.writeString(avatar)
        dest.writeInt(rank)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaserProfile> {
            override fun createFromParcel(source: Parcel) = PurchaserProfile(
                    source.readString().orEmpty(), source.readInt(), source.readString().orEmpty(),
                    source.readString().orEmpty(), source.readString().orEmpty(), source.readInt(),
                    source.readInt() == 1, source.readInt() == 1, source.readInt() == 1)

            override fun newArray(size: Int): Array<PurchaserProfile?> = arrayOfNulls(size)
        }
    }
}
