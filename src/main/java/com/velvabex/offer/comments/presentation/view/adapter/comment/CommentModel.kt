/*
 * Epoxy model that draws one comment row. In bind, the attribute values set on the model are
 * written into the views of a CommentHolder. In unbind, the texts and the avatar are blanked so a
 * recycled holder shows nothing stale. The click and long-click lambdas are left out of the model
 * hash, so only the shown data decides whether Epoxy treats the row as changed.
 */
package com.velvabex.offer.comments.presentation.view.adapter.comment

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.LinkTextHelper
import com.velvabex.offer.comments.presentation.R

abstract class CommentModel : EpoxyModelWithHolder<CommentModel.CommentHolder>() {

    @EpoxyAttribute
    var highlighted: Boolean = false

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var time: String = ""

    @EpoxyAttribute
    var text: String = ""

    @EpoxyAttribute
    var role: AccountType = AccountType.NONE

    /**
     * DoNotHash keeps this lambda out of equals and hashCode, so a fresh lambda instance on each
     * model build does not by itself make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: (View) -> Unit = {}

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var longClickAction: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.adapter_comments

    override fun bind(holder: CommentHolder) {
        holder.ivCommentsAvatar.loadAvatar(avatarUrl)
        // Only the avatar takes the tap, and ClickListenerWrapper hands the tapped avatar view to
        // clickListener.
        holder.ivCommentsAvatar.setOnClickListener(ClickListenerWrapper(clickListener))
        holder.tvCommentsName.text = name
        holder.tvCommentsTime.text = time
        val builder = SpannableString(text)
        LinkTextHelper.setTextWithLinks(holder.tvCommentsText, builder)
        // Both branches set a color, so a holder that was highlighted before loses the gray when
        // it is bound to a plain comment.
        holder.containerView.setBackgroundColor(if (highlighted) Color.GRAY else Color.TRANSPARENT)
        // Only MERCHANT gets the end drawable. Passing 0 for every other role clears any icon left
        // over from an earlier bind of this holder.
        holder.tvCommentsName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (role == AccountType.MERCHANT) R.drawable.icon_mechant_comment else 0, 0)
        // Returning true marks the long press as consumed, so no click is delivered after it.
        holder.containerView.setOnLongClickListener {
            longClickAction.invoke()
            true
        }
    }

    override fun unbind(holder: CommentHolder) {
        with(holder) {
            containerView.setOnClickListener(null)
            tvCommentsTime.text = ""
            tvCommentsText.text = ""
            tvCommentsName.text = ""
            // Undoes the loadAvatar from bind so a reused holder does not briefly show the
            // previous avatar.
            ivCommentsAvatar.clear()
        }
    }

    /**
     * Each view is looked up by id through viewById delegates inherited from BaseEpoxyHolder.
     */
    class CommentHolder : BaseEpoxyHolder() {
        val ivCommentsAvatar by viewById<ImageView>(R.id.ivCommentsAvatar)
        val tvCommentsName by viewById<AppCompatTextView>(R.id.tvCommentsName)
        val tvCommentsTime by viewById<AppCompatTextView>(R.id.tvCommentsTime)
        val tvCommentsText by viewById<AppCompatTextView>(R.id.tvCommentsText)
    }
}
