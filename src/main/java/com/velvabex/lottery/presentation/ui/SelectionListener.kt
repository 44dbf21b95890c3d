/*
 * Callback that reports a chosen selection as a String.
 */
package com.velvabex.lottery.presentation.ui

interface SelectionListener {
    fun onSelected(selection: String)
}
