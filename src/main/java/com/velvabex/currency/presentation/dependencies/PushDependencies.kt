/*
 * Declares what a component using the push repository needs: both executors, the Android Context
 * and AnalyticsKit, with no router or window-bounds dispatcher.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.push.domain.PushRepository

interface PushDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val context: Context

    val analyticsKit: AnalyticsKit

    val pushApi: PushRepository
}
