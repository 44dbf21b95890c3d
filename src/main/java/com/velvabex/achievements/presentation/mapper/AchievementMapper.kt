/*
 * Copies fields one to one, except that totalProgress becomes maxProgress and isSeen fills
 * completed, which drives the detail screen's icon, progress bar and share button.
 */
package com.velvabex.achievements.presentation.mapper

import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.achievements.presentation.ui.model.PAchievement
import com.velvabex.base.converter.SimpleMapper

/**
 * Maps a domain [Achievement] into the view model [PAchievement]
 */
class AchievementMapper : SimpleMapper<Achievement, PAchievement>() {

    override fun map(from: Achievement): PAchievement {
        return PAchievement(from.id,
                from.title,
                from.description,
                from.icon,
                from.progress,
                from.totalProgress,
                from.isSeen)
    }
}
