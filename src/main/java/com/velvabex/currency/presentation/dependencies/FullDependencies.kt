/*
 * Declares what a component working with profiles, feeds, media files, post uploads and a
 * container cache takes from its provider, beside both executors, the router, the Context and the
 * window-bounds dispatcher.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.profile.repository.ProfileRepository

/**
 * No exchange or transaction repository is declared here, so a provider implementing only this
 * cannot satisfy the interfaces that need them.
 */
interface FullDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val context: Context

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val containerApi: ContainerCache

    val feedRepository: FeedRepository

    val mediaApi: MediaRepository

    val uploadApi: PostUploadRepository

}
