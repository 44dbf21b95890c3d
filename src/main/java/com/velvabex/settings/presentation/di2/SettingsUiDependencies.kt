/*
 * Declares the collaborators an implementer must provide: the two executor types, a Listener
 * exposed as appUtils, analytics, the settings, GDPR and profile repositories, window-bounds
 * observation, screen routing and an Android Context. It is the only contract with a Listener, and
 * the only one with both SettingsRepository and ProfileRepository.
 */
package com.velvabex.settings.presentation.di2

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.util3.Listener
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.settings.data.repository.SettingsRepository

interface SettingsUiDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val appUtils: Listener
    val analytics: AnalyticsKit
    val settingsComponent: SettingsRepository
    val gdprComponent: GdprRepository
    val profileComponent: ProfileRepository
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
    val context: Context
}
