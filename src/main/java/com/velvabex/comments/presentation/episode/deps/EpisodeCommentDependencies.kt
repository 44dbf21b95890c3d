/*
 * Lists the objects the comment screen's graph can draw from outside: threading, navigation,
 * Context, the profile and feed repositories, window-bounds dispatching, analytics and search. The
 * return type, not the getter name, shows what each getter yields.
 */
package com.velvabex.comments.presentation.episode.deps

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi

interface EpisodeCommentDependencies {

    fun getCoreDataComponent(): PostExecutionThread

    fun getBaseComponent(): ThreadExecutor

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileComponent(): ProfileRepository

    fun getObserverProvider(): WindowBoundsDispatcher

    fun getAnalyticsComponent(): AnalyticsKit

    fun getSearchComponent(): SearchApi

    fun getFeedComponent(): FeedRepository
}
