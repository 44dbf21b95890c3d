/*
 * Declares accessors for five shared dependencies: a thread executor, a post-execution thread, a
 * screen router, a profile repository and a window-bounds dispatcher, each supplied by whatever
 * implements it.
 */
package com.velvabex.community.presentation.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface CommunityBaseComponent {
    fun baseDependency(): ThreadExecutor
    fun baseUtils(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun profileAccount(): ProfileRepository
    fun observer(): WindowBoundsDispatcher
}
