/*
 * Base Epoxy controller that, after each model binds, sets whether the item spans every column of
 * a staggered grid, asking the holder's model via isFullSpan(); other models are left as they are.
 */
package com.velvabex.profile.presentation.view.adapter.models.new_controller

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController

abstract class BaseStaggeredController<T> : TypedEpoxyController<T>() {

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        val model = holder.model

        when (model) {
            is FullSpanModel -> {
                val lp = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
                lp.isFullSpan = model.isFullSpan()
            }
            is ShowCarouselModel -> {
                // Carousel models always get fresh staggered params copied from the current ones,
                // so this works even when the existing params aren't staggered.
                val lp = StaggeredGridLayoutManager.LayoutParams(holder.itemView.layoutParams)
                lp.isFullSpan = model.isFullSpan()
                holder.itemView.layoutParams = lp
            }
        }
    }
}
