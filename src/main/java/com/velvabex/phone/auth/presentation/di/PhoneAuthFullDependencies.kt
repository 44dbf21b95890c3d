/*
 * Declares five read-only properties an implementer must supply: thread executor, post-execution
 * thread, screen router, and the profile and auth repositories, with no behavior of its own.
 */
package com.velvabex.phone.auth.presentation.di

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface PhoneAuthFullDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val screenRouter: ScreenRouter

    val profileRepository: ProfileRepository

    val authRepository: AuthRepository

}
