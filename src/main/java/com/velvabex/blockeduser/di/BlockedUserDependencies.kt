/*
 * Lists what the blocked-user component takes from upstream: a ThreadExecutor, a
 * PostExecutionThread, the screen router, the profile repository, the analytics kit and a
 * Listener. A component built in BlockedUserComponent supplies these.
 */
package com.velvabex.blockeduser.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.Listener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface BlockedUserDependencies {
    val coreComponent: ThreadExecutor
    val coreDependencies: PostExecutionThread
    val navigator: ScreenRouter
    val profileComponent: ProfileRepository
    val analyticsKit: AnalyticsKit
    val logoutUtils : Listener
}
