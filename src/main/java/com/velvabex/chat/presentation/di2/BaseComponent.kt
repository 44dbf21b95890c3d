/*
 * Declares the shared dependencies a component must expose: the background and post-execution
 * threads, the screen router and the profile repository.
 */
package com.velvabex.chat.presentation.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface BaseComponent {
    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread

    fun screenRouter(): ScreenRouter
    fun profileRepository(): ProfileRepository
}
