/*
 * Lists what the host must supply to build the wallet screen: background and post-execution
 * threads, routing, an Android context, the profile repository, a window-bounds dispatcher and
 * analytics.
 */
package com.velvabex.wallet.di.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface WalletDependencies {
    val baseComponent: ThreadExecutor
    val baseApiComponent: PostExecutionThread
    val navigator: ScreenRouter
    val context: Context
    val profileComponent: ProfileRepository
    val viewObserver: WindowBoundsDispatcher
    val analytics: AnalyticsKit
}
