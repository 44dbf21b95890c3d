/*
 * Declares the bindings that CourtActivityComponent exposes to graphs depending on it, such as
 * CourtViewInjector: executors, repositories and analytics. Unlike CourtAppDependencies, it adds
 * VideoPlayerHolder and ClaimCategoriesProvider and drops IdSource.
 */
package com.velvabex.court.component

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.court.common.categories.ClaimCategoriesProvider
import com.velvabex.court.presentation.view.VideoPlayerHolder
import com.velvabex.court.repository.CourtRepository
import com.velvabex.profile.repository.ProfileRepository

interface CourtDependencies {

    val baseComponent: ThreadExecutor

    val baseAppComponent: PostExecutionThread

    val courtApiComponent: CourtRepository

    val courtPresenterComponent: VideoPlayerHolder

    val profileComponent: ProfileRepository

    val courtFeatureComponent: ClaimCategoriesProvider

    val analytics: AnalyticsKit
}
