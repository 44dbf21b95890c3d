/*
 * A Parcelable key for a reported post or episode plus a notification type. equals and hashCode
 * cover all three fields, so instances with equal values compare equal and hash alike.
 */
package com.velvabex.court.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PostReportModel(
        val postId: String,
        val episodeId: String,
        val notificationType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        parcel.writeString(episodeId)
        parcel.writeInt(notificationType)
    }

    /**
     * These explicit overrides replace the ones a data class would generate, so any new property
     * must be added here and in hashCode by hand.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PostReportModel
                && postId == other.postId
                && episodeId == other.episodeId
                && notificationType == other.notificationType
    }

    override fun hashCode(): Int {
        var result = postId.hashCode()
        // A 31-based fold: for postId hash p, episodeId hash e and type n, the result is (31*p +
        // e)*31 + n, with Int overflow wrapping silently.
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + notificationType
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostReportModel> = object : Parcelable.Creator<PostReportModel> {
            override fun createFromParcel(source: Parcel): PostReportModel {
                return PostReportModel(
                        source.readString(),
                        source.readString(),
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PostReportModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
