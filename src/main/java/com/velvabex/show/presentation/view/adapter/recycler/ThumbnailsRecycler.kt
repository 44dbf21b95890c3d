/*
 * A horizontal Epoxy carousel of thumbnails with no snapping, item animations or overscroll glow.
 * create builds its model from the given item models with zero padding.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import kotlin.math.max

class ThumbnailsRecycler(context: Context) : Carousel(context) {

    init {
        itemAnimator = null
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Negative positions are clamped, so -1 scrolls to 0 instead of being passed on.
     */
    fun smoothScrollToSafe(position: Int) {
        smoothScrollToPosition(max(0, position))
    }

    /**
     * Returning null turns off the snap helper the carousel would otherwise attach.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    companion object {

        fun create(models: List<EpoxyModel<*>>): EpoxyModel<ThumbnailsRecycler> = ThumbnailsRecyclerModel().apply {
            setPadding(Carousel.Padding(0, 0))
            setHasFixedSize(true)
            setModels(models)
        }

    }

}
