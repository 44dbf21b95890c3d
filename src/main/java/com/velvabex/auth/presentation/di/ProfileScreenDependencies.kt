/*
 * Dependencies for a profile screen: the two executors, the router, the profile and auth
 * repositories, analytics, app preferences and the navigation presenter, with repositories named
 * by type rather than component.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ProfileScreenDependencies {
    val threadExecutor: ThreadExecutor

    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val profileRepository: ProfileRepository
    val analytics: AnalyticsKit
    val authRepository: AuthRepository
    /**
     * App preferences, named preferenceUtils here but baseComponent in ObserverScreenDependencies.
     */
    val preferenceUtils: AppPreferences

    val navigationPresenter: NavigationPresenter
}
