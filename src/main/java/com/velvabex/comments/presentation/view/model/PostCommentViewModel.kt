/*
 * Holds one post comment, its nested replies and its author profile for the UI, and turns it into
 * an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: the two ids, the two flagged timestamps, the text, the two nullable ids, a reply
 * count followed by each reply, and then the profile. Both the writer and the reader recurse into
 * replies, so replies can nest to any depth.
 */
package com.velvabex.comments.presentation.view.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.profile.domain.model.ShortProfile

data class PostCommentViewModel(
    val commentId: String,
    val postId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    val parentId: String?,
    var replies: List<PostCommentViewModel>,
    var profile: ShortProfile
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(commentId)
        writeString(postId)
        // Nullable longs are written as a presence flag followed by the value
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
        // The reader uses this count to know how many whole comment records follow. For example,
        // two replies write 2 and then two complete records, each with its own reply count.
        writeInt(replies.size)
        for (reply in replies) {
            // Each reply is written inline with no class name before it, so the reader must
            // rebuild it through CREATOR directly.
            reply.writeToParcel(this, 0)
        }
        // The profile comes last, after every nested reply, so the reader must take it only after
        // all the replies are read.
        writeParcelable(profile, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCommentViewModel> =
            object : Parcelable.Creator<PostCommentViewModel> {
                override fun createFromParcel(source: Parcel): PostCommentViewModel {
                    // commentId, postId and text are asserted non-null, so a parcel that holds
                    // null in any of these slots throws when read.
                    val commentId = source.readString()!!
                    val postId = source.readString()!!
                    // A flag of 0 gives null and any other value reads the long that follows,
                    // which matches the 1/0 flags written above.
                    val createdAt = if (source.readInt() != 0) source.readLong() else null
                    val updatedAt = if (source.readInt() != 0) source.readLong() else null
                    val text = source.readString()!!
                    val profileId = source.readString()
                    val parentId = source.readString()
                    val count = source.readInt()
                    val replies = ArrayList<PostCommentViewModel>(count)
                    repeat(count) {
                        // This recursive call consumes one whole reply, including its own nested
                        // replies and its profile, before the next reply is read.
                        replies.add(CREATOR.createFromParcel(source))
                    }
                    // The profile is resolved with this class's class loader, and the result is
                    // asserted non-null.
                    val profile = source.readParcelable<ShortProfile>(
                        PostCommentViewModel::class.java.classLoader
                    )!!
                    return PostCommentViewModel(
                        commentId,
                        postId,
                        createdAt,
                        updatedAt,
                        text,
                        profileId,
                        parentId,
                        replies,
                        profile
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PostCommentViewModel>(size)
            }
    }
}
