/*
 * Declares everything the chat presentation layer takes from outside: navigation, window-bounds
 * observation, an Android Context, analytics, executors, and the feed, profile, search and
 * container data sources. Implementers supply each one as a non-null read-only property.
 */
package com.velvabex.temple_chat_presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi

interface ChatDependencies {

    val navigator: ScreenRouter

    val observer: WindowBoundsDispatcher

    val context: Context

    val analytics: AnalyticsKit

    /**
     * baseComponent holds the ThreadExecutor and baseDependencies the PostExecutionThread, despite
     * their names.
     */
    val baseComponent: ThreadExecutor

    val baseDependencies: PostExecutionThread

    val feedComponent: FeedRepository

    val profileComponent: ProfileRepository

    val searchComponent: SearchApi

    val containerApi: ContainerCache

    val containerProvider: ContainerRepository
}
