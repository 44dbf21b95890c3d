/*
 * An MvpPresenter over ProfileContentView that toggles refresh, switches between empty state and
 * content, and shows the user name and title.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileView : MvpPresenter<ProfileContentView> {

    fun showUserName(userName: String)

    fun showRefresh()

    fun hideRefresh()

    fun showEmptyState()

    fun showContent()

    fun showTitle()
}
