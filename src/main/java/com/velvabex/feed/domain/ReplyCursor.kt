/*
 * Pairs a paging Cursor with a withReplies flag and makes the pair Parcelable so it can be carried
 * through Android Parcels.
 */
package com.velvabex.feed.domain

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.domain.model.Cursor

class ReplyCursor(
    val cursor: Cursor = Cursor(next = ""),
    val withReplies: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the cursor first and then the flag; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cursor, flags)
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (withReplies) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyCursor> = ReplyCursorCreator()
    }

    class ReplyCursorCreator : Parcelable.Creator<ReplyCursor> {
        override fun createFromParcel(parcel: Parcel): ReplyCursor {
            return ReplyCursor(
                parcel.readParcelable<Cursor>(ReplyCursor::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReplyCursor?> {
            return arrayOfNulls(size)
        }
    }
}
