/*
 * A Parcelable carrier of one claim category's id and display text. It also holds postId and
 * episodeId, which default to empty strings and can be reassigned after construction.
 */
package com.velvabex.court.presentation.model

import android.os.Parcel
import android.os.Parcelable

class ClaimCategoryModel(
        val categoryId: String,
        var postId: String = "",
        var episodeId: String = "",
        val title: String,
        val description: String
) : Parcelable {

    /**
     * Writes five strings in constructor order; createFromParcel must read them back in exactly
     * this sequence, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(postId)
        parcel.writeString(episodeId)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ClaimCategoryModel {
            return ClaimCategoryModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ClaimCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
