/*
 * Lists what the full chat component exposes. This is the base set of executors, screen router and
 * profile repository, plus the Android context, window bounds dispatcher, location access flow and
 * screen navigator, and the chat and media repositories. As an interface it only declares these
 * providers, and an implementation supplies the instances.
 */
package com.velvabex.chat.presentation.di2

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ChatFullComponent {
    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread

    fun screenRouter(): ScreenRouter
    fun context(): Context

    fun profileRepository(): ProfileRepository
    fun windowBoundsDispatcher(): WindowBoundsDispatcher

    fun locationAccessFlow(): LocationAccessFlow
    fun screenNavigator(): ScreenNavigator
    fun chatRepository(): ChatRepository
    fun mediaRepository(): MediaRepository
}
