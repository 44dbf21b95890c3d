/*
 * View contract whose adapter setup takes a RequestVerificationState, alongside calls for ending
 * loading, showing an error message, refreshing and showing an empty state.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.view.adapter.RequestVerificationState

interface NotificationsItemView: ViewContract {
    fun hideNotificationsLoading()
    fun showNotificationError(errorMessage: String)
    fun setNotificationsAdapter(viewState: RequestVerificationState)
    fun refreshNotifications()
    fun showEmptyNotifications()
}
