/*
 * Holds a nomination value and an author-only flag, and writes both to a Parcel as two ints. The
 * creator reads them back in the order they were written.
 */
package com.velvabex.feed.domain.model.show

import android.os.Parcel
import android.os.Parcelable

data class Scope(val nomination: Int, val isAuthorOnly: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scope> = ScopeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. ModerationRule and ModerationUploadRule call this directly, so these two
     * ints sit inline at the start of their parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nomination)
        parcel.writeInt(if (isAuthorOnly) 1 else 0)
    }

    class ScopeCreator : Parcelable.Creator<Scope> {
        override fun createFromParcel(parcel: Parcel): Scope {
            return Scope(
                    nomination = parcel.readInt(),
                    isAuthorOnly = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Scope?> {
            return arrayOfNulls(size)
        }

    }
}
