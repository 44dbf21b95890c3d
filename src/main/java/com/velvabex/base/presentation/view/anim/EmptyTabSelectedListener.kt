package com.velvabex.base.presentation.view.anim

import com.google.android.material.tabs.TabLayout

/**
 * Both callbacks do nothing, so subclasses override only what they need.
 */
open class EmptyTabSelectedListener : TabLayout.d_2 {

    override fun b(tab: TabLayout.g_2) {
        // nothing
    }

    override fun c(tab: TabLayout.g_2) {
        // nothing
    }

}
