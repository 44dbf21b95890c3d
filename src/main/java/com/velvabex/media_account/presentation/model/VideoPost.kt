/*
 * Holds a video post's caption, price, size, container ids, file path and premium flag; unlike
 * PhotoPost it has no width or height. createFromParcel reads each field into a named local in the
 * exact order writeToParcel wrote it, then builds the post from those locals. Any field added or
 * moved must be changed in both methods at the same position.
 */
package com.velvabex.media_account.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class VideoPost(
        var postId: String = "",
        var caption: String = "",
        var price: Long = 0L,
        val size: Long = 0L,
        val listOfContainersId: MutableList<String> = mutableListOf(),
        val filePath: String,
        private var isPremium: Boolean = false) : MediaPost() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(postId)
            writeString(caption)
            writeLong(price)
            writeLong(size)
            writeStringList(listOfContainersId)
            writeString(filePath)
            writeInt(if (isPremium) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPost> =
                object : Parcelable.Creator<VideoPost> {
                    override fun createFromParcel(source: Parcel): VideoPost {
                        val postId = source.readString()!!
                        val caption = source.readString()!!
                        val price = source.readLong()
                        val size = source.readLong()
                        // createStringArrayList is the reading pair of writeStringList. The !!
                        // fails only on a null list, which is never written because the property
                        // is non-null.
                        val listOfContainers = source.createStringArrayList()!!
                        val filePath = source.readString()!!
                        // The premium flag arrives as an int: 1 means true and 0 means false.
                        val isPremium: Boolean = source.readInt() != 0
                        return VideoPost(postId,
                                caption, price, size, listOfContainers, filePath, isPremium)
                    }

                    // Android uses this to parcel arrays of posts; every slot starts as null.
                    override fun newArray(size: Int): Array<VideoPost?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
