/*
 * Parcels a list of account locks as a count followed by each lock. The CREATOR reads that count
 * and then exactly that many locks, so the writer and reader must keep the same order.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain model of user's account locking
 */
class MediaAccountBlocking(val locks: List<MediaAccountLock>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many locks follow; an empty list writes
        // only 0.
        dest.writeInt(locks.size)
        locks.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaAccountBlocking> = object :
            Parcelable.Creator<MediaAccountBlocking> {
            override fun createFromParcel(source: Parcel): MediaAccountBlocking =
                MediaAccountBlocking(MutableList(source.readInt()) {
                    source.readParcelable<MediaAccountLock>(MediaAccountBlocking::class.java.classLoader)
                })

            override fun newArray(size: Int): Array<MediaAccountBlocking?> = arrayOfNulls(size)
        }
    }
}
