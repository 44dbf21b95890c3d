/*
 * Parcels one account lock by writing its LockType ordinal as an int and looking the constant up
 * by that index when reading. Reordering the LockType constants therefore changes which type a
 * stored parcel maps back to.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain model of user's account locking
 */
class MediaAccountLock(val lockType: LockType) : Parcelable {

    constructor(parcel: Parcel) : this(
        LockType.values()[parcel.readInt()]) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lockType.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaAccountLock> = object :
            Parcelable.Creator<MediaAccountLock> {
            override fun createFromParcel(parcel: Parcel): MediaAccountLock {
                return MediaAccountLock(parcel)
            }

            override fun newArray(size: Int): Array<MediaAccountLock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
