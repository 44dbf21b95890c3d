package com.velvabex.currency.presentation.view.adapter.models

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.velvabex.base.presentation.view.snap.GravitySnapHelper

open class HorizontalCarousel @JvmOverloads constructor(
    context: Context
) : Carousel(context) {

    /**
     * Items run horizontally in reading order. Padding and child clipping are turned off so items
     * can scroll into and draw over the padding area.
     */
    override fun b(): RecyclerView.LayoutManager {
        val outStart = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        clipToPadding = false
        clipChildren = false
        return outStart
    }

    /**
     * The background, focus and snap factory are set before super.d() runs, so they are already in
     * place when it runs.
     */
    override fun d() {
        setBackgroundColor(Color.WHITE)
        isFocusable = false
        setDefaultGlobalSnapHelperFactory(SnapHelperFactory())
        super.d()
    }

    class SnapHelperFactory : Carousel.c() {

        /**
         * Each call returns a new start-gravity snap helper.
         */
        override fun a(context: Context): SnapHelper {
            return GravitySnapHelper(Gravity.START, true)
        }

    }

}
