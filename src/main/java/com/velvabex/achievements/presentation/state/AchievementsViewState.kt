package com.velvabex.achievements.presentation.state

import com.velvabex.achievements.presentation.ui.model.PAchievement

/**
 * What the achievements list shows: the mapped achievements, and whether a load is running.
 */
data class AchievementsViewState(val loading: Boolean = false,
                                 val achievements: List<PAchievement> = emptyList())
