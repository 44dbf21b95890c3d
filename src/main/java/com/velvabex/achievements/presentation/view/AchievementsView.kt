/*
 * Presenter contract bound to AchievementListView; its only addition is hideRefreshing.
 */
package com.velvabex.achievements.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface AchievementsView : MvpPresenter<AchievementListView> {

    fun hideRefreshing()
}
