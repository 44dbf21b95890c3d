/*
 * Debounces jobs on the main thread: each post cancels whatever is still pending, so only the most
 * recent job runs.
 */
package com.velvabex.base.datetime

import android.os.Handler
import android.os.Looper

class DelayedRunner {

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private class JobRunnable(private val job: () -> Unit) : Runnable {
            override fun run() = job()
        }
    }

    fun postDelayed(
        delayMillis: Long = 100,
        job: () -> Unit
    ) {
        // With the default 100 ms, calls at 0 ms and 50 ms run only the second job, at 150 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(JobRunnable(job), delayMillis)
    }
}
