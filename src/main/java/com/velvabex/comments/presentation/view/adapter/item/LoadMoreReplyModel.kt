/*
 * Epoxy model for the show-more-replies text. bind attaches clickListener and shows or hides the
 * view by the visible flag, and unbind clears the listener so a recycled view does not fire an old
 * handler.
 */
package com.velvabex.comments.presentation.view.adapter.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.comments.presentation.R

@EpoxyModelClass
abstract class LoadMoreReplyModel : EpoxyModelWithHolder<LoadMoreReplyModel.LoadMoreReplyHolder>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var visible: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.load_more_reply_view
    }

    override fun unbind(holder: LoadMoreReplyHolder) {
        super.unbind(holder)
        holder.loadMore.setOnClickListener(null)
    }

    override fun bind(holder: LoadMoreReplyHolder) {
        super.bind(holder)
        holder.loadMore.setOnClickListener(clickListener)
        // When visible is false the view becomes GONE, so it takes no space in the list rather
        // than leaving a blank gap.
        holder.loadMore.visibility = if (visible) View.VISIBLE else View.GONE
    }

    class LoadMoreReplyHolder : BaseEpoxyHolder() {
        val loadMore: AppCompatTextView by viewById(R.id.view_load_more_reply_answers)
    }
}
