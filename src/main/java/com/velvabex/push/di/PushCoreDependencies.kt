/*
 * Declares what a push component needs from its host: executors, JSON, context, profile data, and
 * a TokenRegistrar returned by pushRepository. Every getter may return null.
 */
package com.velvabex.push.di

import android.content.Context
import com.google.gson.Gson
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar

interface PushCoreDependencies {

    fun threadExecutor(): ThreadExecutor?
    fun postExecutionThread(): PostExecutionThread?
    fun gson(): Gson?
    fun context(): Context?
    fun profileRepository(): ProfileRepository?
    fun pushRepository(): TokenRegistrar?
}
