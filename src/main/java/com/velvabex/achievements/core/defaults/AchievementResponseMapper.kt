/*
 * Converts a parsed AchievementResponse into an AchievementEntity, the step that comes before the
 * remote repository writes the results into the DAO.
 */
package com.velvabex.achievements.core.defaults

import com.velvabex.achievements.entity.AchievementEntity
import com.velvabex.achievements.response.AchievementResponse
import com.velvabex.base.converter.SimpleMapper

class AchievementResponseMapper : SimpleMapper<AchievementResponse, AchievementEntity>() {

    override fun map(from: AchievementResponse): AchievementEntity {
        // The arguments are positional, so swapping same-typed parameters such as progress and
        // totalProgress would move the values without any compile error.
        return AchievementEntity(
                from.id,
                from.title,
                from.description,
                from.icon,
                from.progress,
                from.totalProgress,
                from.isSeen
        )
    }
}
