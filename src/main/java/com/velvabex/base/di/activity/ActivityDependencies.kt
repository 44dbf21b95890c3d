package com.velvabex.base.di.activity

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.referrer.InstallReferrerHandler
import com.velvabex.profile.repository.ProfileRepository

/**
 * What the broadcast receivers take from the app's graph: the profile repository and the two
 * schedulers for the locale update, and the install referrer handler.
 */
interface ActivityDependencies {
    val profileComponent: ProfileRepository
    val analyticsConfig: ThreadExecutor
    val analyticsManager: PostExecutionThread
    val referrerConfig: InstallReferrerHandler
}
