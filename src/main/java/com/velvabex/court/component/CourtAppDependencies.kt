/*
 * Lists what CourtActivityComponent's parent graph must supply: executors, court and profile
 * repositories, analytics and an IdSource, gathered there from three separate dependency sources.
 */
package com.velvabex.court.component

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.source.IdSource
import com.velvabex.court.repository.CourtRepository
import com.velvabex.profile.repository.ProfileRepository

interface CourtAppDependencies {

    val baseComponent: ThreadExecutor

    val baseAppComponent: PostExecutionThread

    val courtApiComponent: CourtRepository

    val profileComponent: ProfileRepository

    val analytics: AnalyticsKit

    val databaseComponent: IdSource
}
