/*
 * Binds the comment section header: the count text and a show-more link that is shown and
 * clickable only when hasMore is true.
 */
package com.velvabex.goods.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.goods.presentation.R
import kotlinx.android.synthetic.main.adapter_offer_comment_header.*

@EpoxyModelClass
abstract class OfferCommentHeaderModel : EpoxyModelWithHolder<OfferCommentHeaderModel.HeaderHolder>() {

    // The generated OfferCommentHeaderModel2 has its own chaining setCountText, so the setter
    // goes by the name that model calls.
    @EpoxyAttribute
    @set:JvmName("setCountText2")
    var countText: String = ""

    @EpoxyAttribute
    var hasMore: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_offer_comment_header

    override fun bind(holder: HeaderHolder) {
        holder.tvOfferCommentsCount.text = countText
        // INVISIBLE keeps the link's space reserved in the layout while it is hidden.
        holder.tvOfferCommentsShowMore.visibility = if (hasMore) View.VISIBLE else View.INVISIBLE
        // The listener is attached only when the link is visible, and unbind removes it so a
        // recycled header carries no stale handler.
        if (hasMore) {
            holder.tvOfferCommentsShowMore?.setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: HeaderHolder) {
        super.unbind(holder)
        holder.tvOfferCommentsShowMore.setOnClickListener(null)
    }

    class HeaderHolder : BaseEpoxyHolder()

}
