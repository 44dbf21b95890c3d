/*
 * Declares the collaborators an implementer must provide: the two executor types, authentication
 * and sign-in handling, the profile repository, window-bounds observation, screen routing and an
 * Android Context. It is the only contract here carrying AuthRepository and SignInHandler.
 */
package com.velvabex.settings.presentation.di2

import android.content.Context
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.gsa.provider.SignInHandler
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface SettingsAppDependencies {
    val baseComponent: PostExecutionThread
    val coreComponent: ThreadExecutor
    val authComponent: AuthRepository
    val gsaComponent: SignInHandler
    val profileComponent: ProfileRepository
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
    val context: Context
}
