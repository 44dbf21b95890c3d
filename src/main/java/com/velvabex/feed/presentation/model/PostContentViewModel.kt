/*
 * Holds one piece of post content as an Int contentType, text, url, thumbnail, width and height,
 * and parcels it by hand. The write and read sides must agree on the order: int, three strings,
 * two ints.
 */
package com.velvabex.feed.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PostContentViewModel(
    val contentType: Int = 0,
    val text: String = "",
    val url: String = "",
    val thumbnail: String = "",
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {

    /**
     * All three strings are non-null properties, so each slot written here holds a real String,
     * which createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentType)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostContentViewModel> = object : Parcelable.Creator<PostContentViewModel> {

            // Reads in write order. Swapping the two trailing readInt calls would silently
            // exchange width and height, because a Parcel carries no field names.
            override fun createFromParcel(source: Parcel): PostContentViewModel {
                return PostContentViewModel(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PostContentViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
