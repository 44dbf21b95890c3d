/*
 * Declares ten collaborators an implementer must provide: the two executor types, analytics,
 * location access, GDPR, the phonebook and settings repositories, window-bounds observation,
 * screen routing and an Android Context. Only this contract requires PhonebookRepository, and only
 * it and SettingsUiDependencies require SettingsRepository.
 */
package com.velvabex.settings.presentation.di2

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.settings.data.repository.SettingsRepository

interface SettingsFullDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val analytics: AnalyticsKit
    val locationAccessComponent: LocationAccessFlow
    val gdprComponent: GdprRepository
    val phonebookComponent: PhonebookRepository
    val settingsComponent: SettingsRepository
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
    val context: Context
}
