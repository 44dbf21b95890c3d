/*
 * Lists the dependencies an achievement detail screen can draw from its container: the background
 * executor, context and window-bounds dispatcher are required, while the main-thread executor,
 * router, analytics and every repository are nullable, so users must handle their absence.
 */
package com.velvabex.achievements.presentation.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.profile.repository.ProfileRepository

interface AchievementDetailComponent {
    /**
     * Non-null, unlike the post-execution thread below, so any implementation has to supply a
     * background executor.
     */
    val baseDependency: ThreadExecutor
    val baseNavigationDependency: PostExecutionThread?
    val navigator: ScreenRouter?
    val context: Context
    val selfUseCaseProvider: ProfileRepository?
    val observerProvider: WindowBoundsDispatcher
    val analytics: AnalyticsKit?
    val achievementProvider: AchievementsRepository?
    val containerProvider: ContainerCache?
    val feedProvider: FeedRepository?
    val mediaProvider: MediaRepository?
    val postUploadProvider: PostUploadRepository?
}
