package com.velvabex.achievements.presentation.view

import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.base.presentation.view.ViewContract

interface AchievementDetailView : ViewContract {

    fun showAchievement(achievement: Achievement)

    /**
     * shareLink and deepLink arrive as separate strings; the view decides how each is used.
     */
    fun showShareLink(shareLink: String, deepLink: String)

    fun showProgress()

    fun hideProgress()

    fun showReward(balance: Int, rewardMessage: String)
}
