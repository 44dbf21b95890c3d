/*
 * Declares five read-only properties an implementer must supply: thread executor, post-execution
 * thread, screen router, Android Context and country repository, with no behavior of its own.
 */
package com.velvabex.phone.auth.presentation.di

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.country.domain.repository.CountryRepository
import com.velvabex.navigator.ScreenRouter

interface PhoneAuthSubcomponentDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val screenRouter: ScreenRouter

    val context: Context

    val countryRepository: CountryRepository

}
