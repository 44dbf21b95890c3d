/*
 * This is the narrowest feed contract: only the executor, post-execution thread, router,
 * window-bounds dispatcher and feed repository. It has no Context, profile repository, analytics
 * or transaction access.
 */
package com.velvabex.profile.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenRouter

interface MinimalFeedDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getViewObserver(): WindowBoundsDispatcher

    fun getFeedRepository(): FeedRepository
}
