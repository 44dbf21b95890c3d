package com.velvabex.base.widget

/**
 * Told which row of a universal dialog was selected: its position and its value.
 */
interface UniversalDialogListener {
    fun onItemSelected(position: Int, value: String?)
}
