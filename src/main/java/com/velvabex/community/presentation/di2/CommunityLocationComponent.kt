/*
 * Declares accessors for the five dependencies of CommunityBaseComponent, plus an Android Context
 * and a LocationAccessFlow exposed as locationAccessFlowDependency. An implementor supplies every
 * instance, and dependents read them through these getters.
 */
package com.velvabex.community.presentation.di2

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface CommunityLocationComponent {
    fun baseDependency(): ThreadExecutor
    fun baseUtils(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun context(): Context
    fun profileAccount(): ProfileRepository
    fun observer(): WindowBoundsDispatcher
    fun locationAccessFlowDependency(): LocationAccessFlow
}
