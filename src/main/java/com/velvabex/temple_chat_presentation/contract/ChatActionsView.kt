/*
 * Declares the screen-side operations a comments presenter drives: toggling the empty state and
 * progress, rendering a TempleCommentsViewState, and showing the title, participant count and
 * input hint.
 */
package com.velvabex.temple_chat_presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.temple_chat_presentation.viewstate.TempleCommentsViewState

interface ChatActionsView : ViewContract {
    fun showEmptyState()
    fun hideEmptyState()
    fun hideProgress()
    fun render(templeCommentsViewState: TempleCommentsViewState)
    fun showCount(title: String, participantsCount: Int)
    fun showTitle(title: String)
    fun showHint(hint: String)
}
