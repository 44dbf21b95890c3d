/*
 * Gives every ViewPager page-change callback an empty body, so an open subclass overrides only the
 * callbacks it uses.
 */
package com.velvabex.base.presentation.view.anim

import androidx.viewpager.widget.ViewPager

open class SimplePageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

}
