/*
 * Turns a stored AchievementEntity into the domain Achievement by copying all seven fields as they
 * are; the list form used by the cache repository comes from SimpleMapper.
 */
package com.velvabex.achievements.core.defaults

import com.velvabex.achievements.entity.AchievementEntity
import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.base.converter.SimpleMapper

class AchievementModelMapper : SimpleMapper<AchievementEntity, Achievement>() {

    override fun map(from: AchievementEntity): Achievement {
        // Arguments are positional, so their order must match the Achievement constructor's
        // parameters.
        return Achievement(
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
