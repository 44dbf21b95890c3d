/*
 * Defines what the achievement detail screen can show: an achievement, a share link paired with a
 * deep link, a progress indicator, and a reward made of a balance and a message.
 */
package com.velvabex.achievements.presentation.view

import com.velvabex.achievements.presentation.ui.model.PAchievement
import com.velvabex.base.presentation.view.ViewContract

interface AchievementDetailView : ViewContract {

    fun showAchievement(achievement: PAchievement)

    fun showShareLink(shareLink: String, deepLink: String)

    fun showProgress()

    fun hideProgress()

    fun showReward(balance: Int, rewardMessage: String)
}
