package com.velvabex.base.di.component3

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.di2.Injector
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.push.notifier.PushTokenManager

/**
 * The application component: the start-up callbacks Injector runs, and Injector's injection.
 */
interface ProviderComponent {

    fun getCallbacks(): Set<() -> Unit>

    fun inject(injector: Injector)

    /**
     * What the application component reads from the app-wide dependencies.
     */
    interface Dependencies {
        val threadExecutor: ThreadExecutor
        val postExecutionThread: PostExecutionThread
        val context: Context
        val analytics: AnalyticsKit
        val preferenceUtils: AppPreferences
        val feedRepository: FeedRepository
        val pushRepository: PushRepository
        val pushTokenManager: PushTokenManager
    }
}
