/*
 * Lists the objects the upload button component needs from its parents: Android context, the
 * executor and post-execution thread, analytics, navigation, activity lifecycle, and the upload,
 * profile and container sources. buildComponent fills it from the activity and global registries.
 */
package com.velvabex.post.upload.button.di.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.profile.repository.ProfileRepository

interface ButtonDependencies {

    fun context(): Context

    fun schedulers(): ThreadExecutor

    fun resourceProvider(): PostExecutionThread

    fun analytics(): AnalyticsKit

    fun navigator(): ScreenNavigator

    fun lifecycleObserver(): ActivityLifecycleObserver

    fun postUploadRepository(): PostUploadRepository

    fun profileRepository(): ProfileRepository

    fun containerProvider(): ContainerCache

}
