/*
 * A paging position made of a timestamp, a next token, an offset and a hasMore flag. It is
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. A nullable Long takes a flag int followed by the value, and the Boolean is stored as an
 * int.
 */
package com.velvabex.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Cursor(
        var timestamp: Long? = null,
        var next: String? = null,
        val offset: Int = 0,
        val hasMore: Boolean = true
) : Parcelable {

    /**
     * The read order is flag plus timestamp, next, offset, hasMore. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0
    ) {
    }

    /**
     * A fresh Cursor() is empty, so a first page can be loaded. After that it needs a non-empty
     * next, so next = "" gives false. hasMore is not consulted.
     */
    fun hasNext() = isEmpty() || !next.isNullOrEmpty()

    fun isEmpty() = timestamp == null && next == null && offset == 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag followed by the value
        val timestamp = timestamp
        if (timestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(next)
        parcel.writeInt(offset)
        parcel.writeInt(if (hasMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cursor> {
        override fun createFromParcel(parcel: Parcel): Cursor {
            return Cursor(parcel)
        }

        override fun newArray(size: Int): Array<Cursor?> {
            return arrayOfNulls(size)
        }
    }
}
