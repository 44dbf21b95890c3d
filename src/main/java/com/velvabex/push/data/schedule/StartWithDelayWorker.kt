/*
 * Runs once to give WorkManager a three-day periodic request for PeriodicNotificationsWorker under
 * a fixed unique work name. The WorkManager instance comes from the push component, so inject must
 * run before it is used.
 */
package com.velvabex.push.data.schedule

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvabex.push.component.PushComponentProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Enqueues the periodic notifications work through WorkManager
 * when this worker runs.
 */
class StartWithDelayWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Inject
    lateinit var workManager: WorkManager

    override fun doWork(): Result {
        inject()
        val workRequest =
            PeriodicWorkRequest.Builder(PeriodicNotificationsWorker::class.java, 3, TimeUnit.DAYS)
                .build()
        // With KEEP, WorkManager leaves existing work of this name untouched and drops the new
        // request, so running this worker again does not restart the three-day cycle.
        workManager.enqueueUniquePeriodicWork(
            "send_periodic_phone_book_notifications_work",
            ExistingPeriodicWorkPolicy.KEEP, workRequest
        )
        return Result.success()
    }

    private fun inject() {
        PushComponentProvider.get().inject(this)
    }

    companion object
}
