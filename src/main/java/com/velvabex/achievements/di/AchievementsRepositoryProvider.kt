/*
 * The single accessor the component exposes for getting the achievements repository.
 */
package com.velvabex.achievements.di

import com.velvabex.achievements.cache.AchievementsRepository

interface AchievementsRepositoryProvider {
    fun provideAchievementsRepository(): AchievementsRepository
}
