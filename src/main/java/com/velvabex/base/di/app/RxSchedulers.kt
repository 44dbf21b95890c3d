package com.velvabex.base.di.app

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import h.a.h0.a
import h.a.r
import h.a.z

class RxSchedulers(
    private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread
) {

    /**
     * Generic so one instance serves streams of any element type; both schedulers come from the
     * constructor.
     */
    fun <T> applySchedulers(): r<T, T> {
        return r { observable ->
            observable.b(a.a(threadExecutor))
                .a(postExecutionThread.scheduler)
        }
    }

    fun <T> applySingleSchedulers(): z<T, T> {
        return z { single -> single.b(a.a(threadExecutor)).a(postExecutionThread.scheduler) }
    }
}
