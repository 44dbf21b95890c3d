/*
 * Lists the eight read-only objects an implementation must supply: two threading executors, a
 * screen router, profile and auth repositories, a window-bounds dispatcher, a sign-in handler and
 * a splash presenter.
 */
package com.velvabex.google.auth.presentation.di.dependencies

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.gsa.provider.SignInHandler
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.splash.SplashPresenter

interface GoogleAuthDependencies {

    val schedulerProvider: ThreadExecutor

    val appDispatcher: PostExecutionThread

    val navigator: ScreenRouter

    val profileRepository: ProfileRepository

    val viewObserver: WindowBoundsDispatcher

    val googleSignInHelper: SignInHandler

    val authRepository: AuthRepository

    val splashInitializer: SplashPresenter
}
