/*
 * Presenter contract bound to NotificationsItemView, pairing show and hide calls with one that
 * takes a RequestVerificationFriendViewModel.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.settings.presentation.model.RequestVerificationFriendViewModel

interface NotificationsView : MvpPresenter<NotificationsItemView> {

    fun showNotifications()

    fun hideNotifications()

    fun showNotificationSettings(model: RequestVerificationFriendViewModel)
}
