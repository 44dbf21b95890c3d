/*
 * Requires only the two executor types and the profile repository, with no routing, window
 * observation or Context.
 */
package com.velvabex.settings.presentation.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.profile.repository.ProfileRepository

interface SettingsBaseDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val profileComponent: ProfileRepository
}
