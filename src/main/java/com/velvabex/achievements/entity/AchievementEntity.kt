/*
 * Storage form of one achievement; as a data class, its equality and copy cover all seven fields.
 */
package com.velvabex.achievements.entity

data class AchievementEntity(
        val id: String,
        val title: String,
        val description: String,
        val icon: String,
        val progress: Int,
        val totalProgress: Int,
        val isSeen: Boolean
)
