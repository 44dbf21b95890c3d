/*
 * Epoxy model for a single row whose whole container passes taps to onLoadMoreClick. bind installs
 * the listener, and unbind removes it so a recycled view no longer calls this model's callback.
 */
package com.velvabex.temple_chat_presentation.view.adapter.comment

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.temple_chat_presentation.R

abstract class LoadMoreThreadModel : EpoxyModelWithHolder<LoadMoreThreadModel.LoadMoreHolder>() {

    /**
     * DoNotHash leaves this lambda out of the model's equality, so a new lambda instance alone
     * does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLoadMoreClick: (() -> Unit)? = null

    override fun unbind(holder: LoadMoreHolder) {
        holder.containerView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_load_more_thread

    override fun bind(holder: LoadMoreHolder) {
        holder.containerView.onClick { onLoadMoreClick?.invoke() }
    }

    class LoadMoreHolder : BaseEpoxyHolder()
}
