/*
 * An MvpPresenter over ProfileListView that shows followers, generally or for one user id, or
 * hides them.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileFollowersView : MvpPresenter<ProfileListView> {

    fun showFollowers()

    fun showFollowersFor(userId: String)

    fun hideFollowers()
}
