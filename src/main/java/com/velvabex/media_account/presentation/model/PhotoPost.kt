/*
 * Holds a photo post's caption, dimensions, price, size, container ids, file path and premium
 * flag, and flattens them to a Parcel. The CREATOR's createFromParcel reads the values
 * positionally straight into the constructor, in the order writeToParcel wrote them. Swapping
 * width and height, or price and size, on one side only would go unnoticed because each pair
 * shares a type.
 */
package com.velvabex.media_account.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoPost(
        var postId: String = "",
        var caption: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var price: Long = 0,
        private val size: Long = 0L,
        val listOfContainersId: MutableList<String> = mutableListOf(),
        var filePath: String,
        private var isPremium: Boolean = false
) : MediaPost() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(postId)
            writeString(caption)
            writeInt(width)
            writeInt(height)
            writeLong(price)
            writeLong(size)
            writeStringList(listOfContainersId)
            writeString(filePath)
            // Parcel has no boolean writer here, so premium is stored as 1 or 0, and the reader
            // treats any nonzero value as true.
            writeInt(if (isPremium) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPost> = object : Parcelable.Creator<PhotoPost> {
            override fun createFromParcel(source: Parcel): PhotoPost =
                    PhotoPost(source.readString()!!, source.readString()!!, source.readInt(), source.readInt(),
                            source.readLong(), source.readLong(), source.createStringArrayList()!!,
                            source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int): Array<PhotoPost?> = arrayOfNulls(size)

        }
    }
}
