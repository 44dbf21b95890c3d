/*
 * A narrower dependency set for the achievement list screen: a required background executor plus
 * an optional main-thread executor, router, analytics and achievements repository.
 */
package com.velvabex.achievements.presentation.di

import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter

interface AchievementListComponent {
    val baseDependency: ThreadExecutor
    val baseNavigationDependency: PostExecutionThread?
    val navigator: ScreenRouter?
    val analytics: AnalyticsKit?
    val achievementProvider: AchievementsRepository?
}
