/*
 * Lists what the donation screen's component must be given from outside: a thread executor and a
 * post-execution thread, plus the screen router, analytics, and the profile and transaction
 * repositories.
 */
package com.velvabex.donate.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface DonationPresentationDependencies {

    val threadExecutor: ThreadExecutor
    val postExecutionThread: PostExecutionThread
    val navigator: ScreenRouter
    val profileRepository: ProfileRepository
    val analytics: AnalyticsKit
    val transactionRepository: TransactionRepository
}
