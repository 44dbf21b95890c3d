/*
 * An Epoxy Carousel that lays its items out in one horizontal row on a white background and snaps
 * each scroll so an item aligns with the start edge.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

open class HorizontalCarousel @JvmOverloads constructor(
    context: Context
) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val outStart = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With clipping off, items can scroll into the padding and draw past the carousel's bounds
        // instead of being cut off at the padding edge.
        clipToPadding = false
        clipChildren = false
        return outStart
    }

    /**
     * The background, focus and snap factory are set before super.init() runs, so they are already in
     * place when it runs.
     */
    override fun init() {
        setBackgroundColor(Color.WHITE)
        isFocusable = false
        setDefaultGlobalSnapHelperFactory(SnapHelperFactory())
        super.init()
    }

    class SnapHelperFactory : Carousel.SnapHelperFactory() {

        override fun buildSnapHelper(context: Context): SnapHelper {
            return GravitySnapHelper(Gravity.START, true)
        }

    }

}
