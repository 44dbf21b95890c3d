/*
 * Declares the dependencies for the chat list: the base executors, router and profile repository,
 * plus the Android context and window bounds dispatcher.
 */
package com.velvabex.chat.presentation.di2

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ChatListComponent {

    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread

    fun screenRouter(): ScreenRouter
    fun context(): Context

    fun profileRepository(): ProfileRepository
    fun windowBoundsDispatcher(): WindowBoundsDispatcher
    /**
     * Analytics and the chat repository are the parts this list adds beyond the base set and
     * context.
     */
    fun analyticsKit(): AnalyticsKit

    fun chatRepository(): ChatRepository
}
