package com.velvabex.achievements.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.achievements.presentation.state.AchievementsViewState
import com.velvabex.achievements.presentation.view.adapter.model.AchievementEpoxyModel

/**
 * One row per achievement, in the order of the view state. A tap hands the achievement's id, its
 * completed flag and the transition names of its icon and progress views to onAchieveClicked.
 */
class AchievementsController : TypedEpoxyController<AchievementsViewState>() {

    var onAchieveClicked: ((String, Boolean, String, String) -> Unit)? = null

    override fun buildModels(data: AchievementsViewState) {
        data.achievements.forEach { achievement ->
            val iconTransitionName = "achievement_icon_${achievement.id}"
            val progressTransitionName = "achievement_progress_${achievement.id}"
            AchievementEpoxyModel()
                    .id(achievement.id)
                    .title(achievement.title)
                    .icon(achievement.icon)
                    .currentProgress(achievement.progress)
                    .totalProgress(achievement.maxProgress)
                    .achieveIsOpened(achievement.completed)
                    .iconTransitionName(iconTransitionName)
                    .progressTransitionName(progressTransitionName)
                    .onClick {
                        onAchieveClicked?.invoke(achievement.id, achievement.completed, iconTransitionName, progressTransitionName)
                    }
                    .addTo(this)
        }
    }
}
