/*
 * Adapts a plain function of page and position into a ViewPager.PageTransformer, forwarding each
 * transformPage call to it.
 */
package com.velvabex.roles.presentation.view.screen

import android.view.View
import androidx.viewpager.widget.ViewPager

class PageTransformWrapper(private val transformer: (View, Float) -> Unit) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) = transformer(page, position)
}
