/*
 * Carries one feed comment, with its nested replies and optional author profile, across Android
 * parcels. writeToParcel writes the fields in a fixed order, and createFromParcel reads them back
 * in that same order, so the two must change together. The nullable timestamps and the profile are
 * each preceded by an int flag. Replies are written as a count followed by each reply's own
 * recursive encoding.
 */
package com.velvabex.feed.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.profile.presentation.model.ProfileViewModel
import java.util.ArrayList

data class PostCommentViewModel(
    val commentId: String,
    val postId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    val parentId: String?,
    var replies: List<PostCommentViewModel>,
    var profile: ProfileViewModel?
) : Parcelable {

    val id
        get() = commentId

    val content
        get() = text

    /**
     * Empty string when no profile is attached, so views can bind it without a null check.
     */
    val profileName
        get() = profile?.displayNameOrUserName ?: ""

    companion object CREATOR : Parcelable.Creator<PostCommentViewModel> {

        override fun createFromParcel(parcel: Parcel) = PostCommentViewModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<PostCommentViewModel>(size).apply {
                    // Reads size replies, each consuming its own nested replies and profile from
                    // the same parcel; a count of 0 gives the empty range 1..0 and an empty list.
                    for (i in 1..size) {
                        add(PostCommentViewModel.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() != 0) ProfileViewModel.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<PostCommentViewModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(commentId)
            writeString(postId)
            // Writes flag 1 then the value, or flag 0 alone; the reader checks the flag before
            // reading a long.
            if (createdAt != null) {
                writeInt(1)
                writeLong(createdAt)
            } else {
                writeInt(0)
            }
            if (updatedAt != null) {
                writeInt(1)
                writeLong(updatedAt)
            } else {
                writeInt(0)
            }
            writeString(text)
            writeString(profileId)
            writeString(parentId)
            writeInt(replies.size)
            replies.forEach {
                it.writeToParcel(dest, 0)
            }
            // Copied to a local so the smart cast holds for the mutable var profile.
            val currentProfile = profile
            if (currentProfile != null) {
                writeInt(1)
                currentProfile.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }

}
