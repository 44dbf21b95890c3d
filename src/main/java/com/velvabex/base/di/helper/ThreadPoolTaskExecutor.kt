/*
 * Runs each submitted Runnable on a thread pool that keeps two core threads and has no practical
 * upper limit. Work passes through a SynchronousQueue, which holds nothing, so every task goes
 * straight to an idle thread or to a newly created one. Threads beyond the core two exit after 15
 * idle seconds.
 */
package com.velvabex.base.di.helper

import com.velvabex.base.executor.ThreadExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Thread Executor that runs runnables using a thread pool executor.
 */
open class ThreadPoolTaskExecutor : ThreadExecutor {

    private companion object {
        /**
         * Sets the keep-alive time for threads.
         */
        private val keepAliveTime: Long = 15
        private val keepAliveUnit: TimeUnit = TimeUnit.SECONDS
    }

    /**
     * Used by the [.threadPoolExecutor].
     */
    private val workQueue: SynchronousQueue<Runnable> = SynchronousQueue()

    /**
     * Used by the [.threadPoolExecutor].
     */
    private val threadFactory: ThreadFactory = NumberedThreadFactory()

    private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(2, Int.MAX_VALUE,
            keepAliveTime,
            keepAliveUnit,
            workQueue,
            threadFactory)

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class NumberedThreadFactory : ThreadFactory {

        private var threadCount = 0

        /**
         * Names threads android_0, android_1 and so on, in creation order.
         */
        override fun newThread(runnable: Runnable): Thread = Thread(runnable, "android_" + threadCount++)
    }
}
