/*
 * Exposes the Android main-thread scheduler as the PostExecutionThread, read through a getter on
 * every access.
 */
package com.velvabex.base.di

import com.velvabex.base.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class AndroidSchedulerProvider : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
