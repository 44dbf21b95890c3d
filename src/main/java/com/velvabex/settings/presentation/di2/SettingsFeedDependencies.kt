/*
 * Requires the two executor types, the feed repository, window-bounds observation and screen
 * routing, but no Context; it is the only contract here exposing FeedRepository.
 */
package com.velvabex.settings.presentation.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenRouter

interface SettingsFeedDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val feedComponent: FeedRepository
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
}
