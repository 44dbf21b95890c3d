/*
 * Mutable description of a post being prepared for upload: content type, text or media URL with
 * size and thumbnail, several costs, coordinates, place details, Metadata, an upload state and an
 * optional moderation rule. It travels between Android components as a Parcelable. writeToParcel
 * writes every field in constructor order, and PostUploadCreator reads them back in that same
 * order, handing the Metadata and ModerationUploadRule portions to their own creators. Any field
 * that is added or moved has to change on both sides together, or every later value is read into
 * the wrong parameter.
 */
package com.velvabex.feed.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.feed.domain.model.show.ModerationUploadRule

class PostUpload(
        var postId: String,
        var contentType: Int = 0,
        var text: String = "",
        var url: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var thumbnail: String = "",
        var postTaxCost: Int = 0,
        var postTempleCost: Int = 0,
        var nimCost: Int = 0,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var caption: String = "",
        var filePath: String = "",
        var isCropped: Boolean = false,
        var isError: Boolean = false,
        var geoPlaceId: String = "",
        var geoName: String = "",
        var geoAddress: String = "",
        var geoLat: Double = 0.0,
        var geoLon: Double = 0.0,
        var contentSourceType: Int = 0,
        var templeId: String = "",
        var metadata: Metadata = Metadata(),
        val showParentPostId: String = "",
        var uploadState: Int = 0,
        var mediaContentType: Int = 1,
        val moderationRule: ModerationUploadRule? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostUpload> = PostUploadCreator()
    }

    /**
     * This write sequence is the wire format: it mirrors the constructor parameter list so
     * createFromParcel can pass each read positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(postId)
            writeInt(contentType)
            writeString(text)
            writeString(url)
            writeInt(width)
            writeInt(height)
            writeString(thumbnail)
            writeInt(postTaxCost)
            writeInt(postTempleCost)
            writeInt(nimCost)
            writeDouble(lat)
            writeDouble(lon)
            writeString(caption)
            writeString(filePath)
            // Booleans are stored as ints, 1 for true and 0 for false, and read back as readInt()
            // != 0.
            writeInt(if (isCropped) 1 else 0)
            writeInt(if (isError) 1 else 0)
            writeString(geoPlaceId)
            writeString(geoName)
            writeString(geoAddress)
            writeDouble(geoLat)
            writeDouble(geoLon)
            writeInt(contentSourceType)
            writeString(templeId)
            // Metadata is written inline instead of through writeParcelable, so no class name
            // precedes it and the reader must call Metadata.CREATOR directly at this same
            // position.
            metadata.writeToParcel(this, 0)
            writeString(showParentPostId)
            writeInt(uploadState)
            writeInt(mediaContentType)
            // A leading int marks presence: 1 followed by the rule's own fields when it is
            // non-null, or 0 alone when it is null, so the reader knows whether anything follows.
            with(moderationRule) {
                if (this != null) {
                    writeInt(1)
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
                        // Consumes the presence int written by writeToParcel; only a nonzero value
                        // causes the rule's fields to be read, otherwise the property is null.
                        if (this != 0) ModerationUploadRule.CREATOR.createFromParcel(input) else null
                    }
            )
        }

        override fun newArray(size: Int): Array<PostUpload?> = arrayOfNulls(size)
    }
}
