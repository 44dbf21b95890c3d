/*
 * Declares, as read-only properties, the collaborators an implementer must provide: the two
 * executor types, analytics, location access, GDPR, the media and profile repositories,
 * window-bounds observation, screen routing and an Android Context. It matches
 * SettingsFullDependencies except that the media and profile repositories replace the phonebook
 * and settings ones.
 */
package com.velvabex.settings.presentation.di2

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface SettingsAnalyticsDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val analytics: AnalyticsKit
    val locationAccessComponent: LocationAccessFlow
    val gdprComponent: GdprRepository
    val mediaComponent: MediaRepository
    val profileComponent: ProfileRepository
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
    val context: Context
}
