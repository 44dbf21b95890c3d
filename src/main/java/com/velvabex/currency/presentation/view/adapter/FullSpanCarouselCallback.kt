/*
 * Epoxy bind callback that attaches the over-scroll decorator to a TransferCarouselModel's
 * HorizontalCarousel each time Epoxy binds it.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.OnModelBoundListener
import com.velvabex.currency.presentation.view.adapter.models.HorizontalCarousel
import com.velvabex.currency.presentation.view.adapter.models.TransferCarouselModel
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

internal object FullSpanCarouselCallback : OnModelBoundListener<TransferCarouselModel, HorizontalCarousel> {

    /**
     * Model and position are ignored, and only the bound view is passed on.
     */
    override fun onModelBound(model: TransferCarouselModel?, view: HorizontalCarousel?, position: Int) {
        // horizontal over-scroll effect for the bound carousel
        OverScrollDecoratorHelper.setUpOverScroll(view, 1)
    }
}
