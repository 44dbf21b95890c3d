/*
 * Describes one gallery entry: its path, whether it is an image, its size and its duration. It
 * becomes Parcelable by writing the fields in a fixed order and reading them back in that same
 * order.
 */
package com.velvabex.gallery.data.entity

import android.os.Parcel
import android.os.Parcelable

data class GalleryItem(val index: Int,
                       val contentPath: String,
                       val isImage: Boolean,
                       val size: Long,
                       val duration: Long) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(contentPath)
        // The flag is stored as 1 for true and 0 for false.
        parcel.writeInt(if (isImage) 1 else 0)
        parcel.writeLong(size)
        parcel.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. isImage comes back true
         * for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel) = GalleryItem(
                index = parcel.readInt(),
                contentPath = parcel.readString(),
                isImage = parcel.readInt() != 0,
                size = parcel.readLong(),
                duration = parcel.readLong()
        )
        override fun newArray(size: Int) = arrayOfNulls<GalleryItem?>(size)

    }
}
