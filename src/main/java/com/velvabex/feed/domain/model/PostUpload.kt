package com.velvabex.feed.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.feed.domain.model.show.ModerationUploadRule

class PostUpload(
        var postId: String,
        var type: Int = 0,
        var text: String = "",
        var url: String = "",
        var commentsCount: Int = 0,
        var likesCount: Int = 0,
        var thumbnail: String = "",
        var nimCount: Int = 0,
        var nimCost: Int = 0,
        var postRank: Int = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var caption: String = "",
        var filePath: String = "",
        var isVideo: Boolean = false,
        var isPrivate: Boolean = false,
        var geoPlaceId: String = "",
        var geoName: String = "",
        var geoAddress: String = "",
        var cropLeft: Double = 0.0,
        var cropTop: Double = 0.0,
        var viewsCount: Int = 0,
        var templeId: String = "",
        var metadata: Metadata = Metadata(),
        val showParentPostId: String = "",
        var version: Int = 0,
        var rank: Int = 1,
        val moderationRule: ModerationUploadRule? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostUpload> = PostUploadCreator()
    }

    /**
     * Field order here must match the constructor arguments read in createFromParcel. One extra or
     * missing write shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(postId)
            writeInt(type)
            writeString(text)
            writeString(url)
            writeInt(commentsCount)
            writeInt(likesCount)
            writeString(thumbnail)
            writeInt(nimCount)
            writeInt(nimCost)
            writeInt(postRank)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(caption)
            writeString(filePath)
            // Booleans travel as 1 or 0 ints. The reader treats any non-zero value as true.
            writeInt(if (isVideo) 1 else 0)
            writeInt(if (isPrivate) 1 else 0)
            writeString(geoPlaceId)
            writeString(geoName)
            writeString(geoAddress)
            writeDouble(cropLeft)
            writeDouble(cropTop)
            writeInt(viewsCount)
            writeString(templeId)
            // Metadata is non-null, so it is written inline with no presence flag and takes
            // exactly its own six fields.
            metadata.writeToParcel(this, 0)
            writeString(showParentPostId)
            writeInt(version)
            writeInt(rank)
            // A nullable value gets a 1 or 0 flag first, so the reader knows whether a payload
            // follows.
            with(moderationRule) {
                if (this != null) {
                    writeInt(1)
                    // Inside with, this is moderationRule, so its own writeToParcel is called, not
                    // the enclosing one.
                    writeToParcel(parcel, 0)
                } else {
                    writeInt(0)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    class PostUploadCreator : Parcelable.Creator<PostUpload> {
        override fun createFromParcel(input: Parcel): PostUpload = input.run {
            // Arguments are positional, so they must follow the declared order, which is also the
            // write order.
            PostUpload(
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readDouble(),
                    readDouble(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readDouble(),
                    readDouble(),
                    readInt(),
                    readString(),
                    Metadata.CREATOR.createFromParcel(this),
                    readString(),
                    readInt(),
                    readInt(),
                    with(readInt()) {
                        // Inside with(readInt()), this is the flag Int, so the parcel is named as
                        // input. On 0 nothing follows, and reading anyway would consume the next
                        // parcel bytes.
                        if (this != 0) ModerationUploadRule.CREATOR.createFromParcel(input) else null
                    }
            )
        }

        override fun newArray(size: Int): Array<PostUpload?> = arrayOfNulls(size)
    }
}
