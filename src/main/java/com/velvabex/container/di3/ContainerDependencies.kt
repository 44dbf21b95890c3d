/*
 * Declares getters through which an implementor hands out the container and profile repositories,
 * preferences, container cache, window-bounds dispatcher, the thread and post-execution executors,
 * screen router, Android Context and analytics kit. The interface has no behavior of its own and
 * only fixes which objects can be requested.
 */
package com.velvabex.container.di3

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ContainerDependencies {

    fun getContainerDependencies(): ContainerRepository

    fun getProfileDependencies(): ProfileRepository

    fun getPreferenceUtils(): AppPreferences

    fun getContainerProvider(): ContainerCache

    fun getViewObserver(): WindowBoundsDispatcher

    fun getResourceProvider(): ThreadExecutor

    fun getNavigator(): ScreenRouter

    fun getBaseConfig(): PostExecutionThread

    fun getContext(): Context

    fun getAnalyticsTracker(): AnalyticsKit
}
