/*
 * Display operations a presenter drives: progress and content visibility, switching NavigationTab,
 * showing error text, hiding the empty state.
 */
package com.velvabex.controlcenter.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.controlcenter.navigation.NavigationTab

interface ControlCenterView : ViewContract {
    fun setProgressVisible(visible: Boolean)
    fun setContentVisible(visible: Boolean)
    fun showTab(tab: NavigationTab)
    fun showError(message: String)
    fun hideEmptyState()
}
