package com.velvabex.base.presentation.view.widget

/**
 * Told which row of a universal popup was tapped: its position and the id of its object.
 */
fun interface ActionListener {
    fun onItemClick(position: Int, objectId: String?)
}
