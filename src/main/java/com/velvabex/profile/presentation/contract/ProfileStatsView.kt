/*
 * An MvpPresenter over ProfileMenuView with a single call that shows stats.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileStatsView : MvpPresenter<ProfileMenuView> {

    fun showStats()
}
