/*
 * Declares what a screen that needs an Android Context must receive. It has the same executors,
 * router, profile repository, analytics and navigation presenter as BaseScreenDependencies, and
 * adds the context, auth repository, location-access flow and media repository.
 */
package com.velvabex.auth.presentation.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ContextScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val context: Context

    val profileComponent: ProfileRepository
    val analytics: AnalyticsKit
    val authComponent: AuthRepository
    /**
     * Typed as the location-access flow domain object rather than a repository.
     */
    val locationAccessComponent: LocationAccessFlow

    val navigationPresenter: NavigationPresenter

    val mediaComponent: MediaRepository
}
