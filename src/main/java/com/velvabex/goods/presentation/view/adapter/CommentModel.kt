/*
 * Binds one comment row in an Epoxy list: author name, time, text, avatar, a click handler on the
 * whole row and a merchant badge beside the name. Epoxy diffs the annotated attributes to decide
 * when bind must run again. CommentHolder resolves the row's views by id for bind and unbind to
 * use.
 */
package com.velvabex.goods.presentation.view.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.util3.LinkTextHelper
import com.velvabex.goods.presentation.R

@EpoxyModelClass
abstract class CommentModel : EpoxyModelWithHolder<CommentModel.CommentHolder>() {

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var time: String? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var authorType: AccountType? = null

    /**
     * Not hashed, so a new listener instance on its own does not make Epoxy treat the row as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_comments

    override fun bind(holder: CommentHolder) {
        holder.tvCommentsName.text = name
        holder.tvCommentsText.text = text
        holder.tvCommentsTime.text = time

        // A null url skips the image load entirely.
        avatarUrl?.let {
            holder.ivCommentsAvatar.loadAvatar(it)
        }
        holder.containerComments.setOnClickListener(clickListener)
        // Null text is passed as an empty SpannableString, so the helper always receives a
        // non-null value.
        LinkTextHelper.setTextWithLinks(holder.tvCommentsText, SpannableString(text ?: ""))

        // The end drawable is set on every bind, with 0 meaning none, so a recycled row that
        // showed the merchant icon loses it for other account types.
        holder.tvCommentsName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                if (authorType == AccountType.MERCHANT) R.drawable.icon_mechant_comment else 0, 0)
    }

    override fun unbind(holder: CommentHolder) {
        holder.containerComments.setOnClickListener(null)
    }

    class CommentHolder : BaseEpoxyHolder() {

        val tvCommentsName: AppCompatTextView by viewById(R.id.tvCommentsName)

        val tvCommentsText: AppCompatTextView by viewById(R.id.tvCommentsText)

        val tvCommentsTime: AppCompatTextView by viewById(R.id.tvCommentsTime)

        val ivCommentsAvatar: ImageView by viewById(R.id.ivCommentsAvatar)

        val containerComments: ConstraintLayout by viewById(R.id.containerComments)
    }
}
