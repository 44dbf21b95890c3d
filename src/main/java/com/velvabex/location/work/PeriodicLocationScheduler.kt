/*
 * Registers or cancels a unique WorkManager job that runs PeriodicLocationWorker every 30 minutes.
 * KEEP leaves an already enqueued job of the same name untouched, so scheduling it again does not
 * reset its timing.
 */
package com.velvabex.location.work

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.velvabex.location.service.PeriodicLocationWorker

import java.util.concurrent.TimeUnit

object PeriodicLocationScheduler {

    fun schedulePeriodicWork(context: Context) {
        val work = PeriodicWorkRequest.Builder(PeriodicLocationWorker::class.java, 30, TimeUnit.MINUTES).build()

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("PERIODIC_LOCATION_WORKER", ExistingPeriodicWorkPolicy.KEEP, work)
    }

    fun cancelPeriodicWork(context: Context) {
        WorkManager.getInstance(context)
                .cancelUniqueWork("PERIODIC_LOCATION_WORKER")
    }

}
