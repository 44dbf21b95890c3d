/*
 * Presenter contract bound to BlockedUsersItemView, with calls for the list, for a single
 * NotificationSettings entry and for a Boolean empty flag.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.settings.model.NotificationSettings

interface BlockedUsersView : MvpPresenter<BlockedUsersItemView> {
    fun showBlockedList()
    fun showBlockedUser(user: NotificationSettings)
    fun showEmptyBlocked(value: Boolean)
}
