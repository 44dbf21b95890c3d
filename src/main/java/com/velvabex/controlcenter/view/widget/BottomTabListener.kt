/*
 * Callbacks through which the bottom bar reports tab ids.
 */
package com.velvabex.controlcenter.view.widget

interface BottomTabListener {
    fun onTabSelected(id: Int)

    fun onTabReselected (id: Int)
}
