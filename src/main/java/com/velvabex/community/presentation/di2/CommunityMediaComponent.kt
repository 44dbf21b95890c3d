/*
 * Declares accessors for a thread executor, post-execution thread, Context, profile repository,
 * window-bounds dispatcher, LocationAccessFlow and media repository. Unlike
 * CommunityLocationComponent, it offers no screen router but adds the media repository.
 */
package com.velvabex.community.presentation.di2

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.profile.repository.ProfileRepository

interface CommunityMediaComponent {
    fun baseDependency(): ThreadExecutor
    fun baseUtils(): PostExecutionThread
    fun context(): Context
    fun profileAccount(): ProfileRepository
    fun observer(): WindowBoundsDispatcher
    fun locationAccessFlow(): LocationAccessFlow
    fun mediaDependency(): MediaRepository
}
