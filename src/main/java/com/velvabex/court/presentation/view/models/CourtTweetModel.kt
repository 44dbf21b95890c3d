/*
 * Epoxy model for a post card. bind writes the post text, plural-formatted strings for
 * commentsCount and totalNimValue, the author name, and the avatar loaded from profilePhotoUrl.
 * The post text size shrinks with length through textSizeFor and is applied in dip units. The
 * lateinit strings that bind reads must be set before binding, or accessing them throws.
 */
package com.velvabex.court.presentation.view.models

import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatarDeprecated
import com.velvabex.court.R

@EpoxyModelClass
abstract class CourtTweetModel : EpoxyModelWithHolder<CourtTweetModel.TweetHolder>() {

    @EpoxyAttribute
    lateinit var postText: String

    @EpoxyAttribute
    lateinit var location: String

    @EpoxyAttribute
    lateinit var postDate: String

    @EpoxyAttribute
    lateinit var hashtag: String

    @EpoxyAttribute
    var commentsCount: Int = 0

    @EpoxyAttribute
    var totalNimValue: Int = 0

    @EpoxyAttribute
    @JvmField
    var hidden: Boolean = false

    @EpoxyAttribute
    lateinit var authorHandle: String

    @EpoxyAttribute
    lateinit var profilePhotoUrl: String

    @EpoxyAttribute
    lateinit var profileName: String

    // Longer posts get a smaller text size, down to 15 for texts over 120 chars
    private fun textSizeFor(text: String): Int {
        // Sizes fall linearly from 38 for an empty text to 15 at 120 characters; a 60-character
        // text gives 38 - 0.5 * 23 = 26.5, truncated to 26.
        val invertedSize = 38
        val size: Int
        if (text.length > 120) {
            size = 15
        } else size = (invertedSize - (text.length.toFloat() / 120) * 23).toInt()

        return size
    }

    private fun bindCommentCount(holder: TweetHolder) {
        holder.tvTweetCommentCount.run {
            // The count both selects the locale's plural form and is passed again as the format
            // argument that fills the string.
            text = context.resources.getQuantityString(
                R.plurals.total_comments_count,
                commentsCount, commentsCount
            )
        }
    }

    private fun bindNimCount(holder: TweetHolder) {
        holder.tvTweetNimCount.run {
            text = context.resources.getQuantityString(
                R.plurals.total_nims_count,
                totalNimValue, totalNimValue
            )
        }
    }

    override fun bind(holder: TweetHolder) {
        super.bind(holder)

        holder.tvTweetPostText.run {
            text = postText
        }

        bindCommentCount(holder)

        bindNimCount(holder)

        holder.tvTweetPostText.run {
            // Set on every bind, since a recycled view keeps the size from the post it showed
            // before.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeFor(postText).toFloat())
        }

        holder.tvTweetUserName.run {
            text = profileName
        }
        holder.ivTweetUserAvatar.loadAvatarDeprecated(profilePhotoUrl)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_tweet
    }

    class TweetHolder : BaseEpoxyHolder() {
        val ivTweetUserAvatar by viewById<ImageView>(R.id.view_tweet_user_avatar)
        val tvTweetNimCount by viewById<AppCompatTextView>(R.id.view_court_tweet_nim)
        val tvTweetCommentCount by viewById<AppCompatTextView>(R.id.view_court_tweet_comment)
        val tvTweetPostText by viewById<AppCompatTextView>(R.id.view_tweet_post_text)
        val tvTweetUserName by viewById<AppCompatTextView>(R.id.view_tweet_user_name)
    }
}
