/*
 * Lists the display states that a community screen view can be told to show, plus warnings and
 * closing the screen.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface BaseCommunityView : ViewContract {

    fun showContent()
    fun showPlaceholder()
    fun showEmptyState()
    fun hideContent()
    fun showRetry()
    fun showWarning(message: String)
    fun close()
}
