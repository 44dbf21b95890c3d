/*
 * Declares accessors for the same five dependencies as CommunityBaseComponent, plus an Android
 * Context and a transaction repository. An implementor supplies each instance, and code built
 * against this interface obtains them through these getters.
 */
package com.velvabex.community.presentation.di2

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface CommunityComponent {
    fun baseDependency(): ThreadExecutor
    fun baseUtils(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun context(): Context
    fun profileAccount(): ProfileRepository
    fun observer(): WindowBoundsDispatcher
    fun transactionDependency(): TransactionRepository
}
