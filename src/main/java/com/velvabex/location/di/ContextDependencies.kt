/*
 * Lists what the location module takes from outside: a Context, two executor types and a
 * LocationRepository from the domain package.
 */
package com.velvabex.location.di

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.domain.LocationRepository

interface ContextDependencies {
    val context: Context
    val schedulerProvider: PostExecutionThread
    val dispatcherProvider: ThreadExecutor
    val analyticsTracker: LocationRepository
    
}
