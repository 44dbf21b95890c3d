/*
 * Epoxy Carousel that passes each scroll state change, after the base handling, to at most one
 * listener. Setting a new listener replaces the old one, and null removes it.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.content.Context
import com.airbnb.epoxy.Carousel

class SearchCarousel(context: Context) : Carousel(context) {

    private var scrollStateChangedListener: ((state: Int) -> Unit)? = null

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        scrollStateChangedListener?.invoke(state)
    }

    fun setScrollStateChangedListener(listener: ((state: Int) -> Unit)?) {
        this.scrollStateChangedListener = listener
    }
}
