/*
 * Achievement state as the domain sees it; equality compares all seven properties, progress and
 * seen flag included.
 */
package com.velvabex.achievements.domain.model

data class Achievement(val id: String,
                       val title: String,
                       val description: String,
                       val icon: String,
                       val progress: Int,
                       val totalProgress: Int,
                       val isSeen: Boolean)
