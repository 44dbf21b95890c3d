/*
 * Implements every tab selection callback as an empty body, so an open subclass overrides only
 * what it needs.
 */
package com.velvabex.base.presentation.view.anim

import com.google.android.material.tabs.TabLayout

open class EmptyTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // nothing
    }

}
