/*
 * Defines the list screen's two outputs: a full view state rendered as details, or a placeholder.
 */
package com.velvabex.achievements.presentation.view

import com.velvabex.achievements.presentation.state.AchievementsViewState
import com.velvabex.base.presentation.view.ViewContract

interface AchievementListView : ViewContract {

    fun showAchievementDetails(viewState: AchievementsViewState)

    fun showPlaceholder()
}
