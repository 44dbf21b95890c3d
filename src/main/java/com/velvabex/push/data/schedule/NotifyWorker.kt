/*
 * A background WorkManager job that shows a text notification through the injected repository,
 * taking the title and message from its input data.
 */
package com.velvabex.push.data.schedule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.push.component.PushComponentProvider
import com.velvabex.push.domain.PushRepository
import javax.inject.Inject

class NotifyWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun doWork(): Result {
        // Injection must run first, because pushRepository is lateinit and would throw if it were
        // read before being set.
        inject()
        notifyFromInputData()
        return Result.success()
    }

    private fun inject() {
        PushComponentProvider.get().inject(this)
    }

    private fun notifyFromInputData() {
        // A missing title or message skips the notification silently, and doWork still returns success,
        // so nothing retries it.
        val title = inputData.getString(NOTIFY_WORKER_PUSH_TITLE)?: return
        val message = inputData.getString(NOTIFY_WORKER_PUSH_MESSAGE)?: return
        pushRepository.showMessageNotification(title, message)
    }

    companion object {
        /**
         * These are the input data keys, so whoever enqueues this worker must put the title and
         * message under these exact strings.
         */
        const val NOTIFY_WORKER_PUSH_TITLE = "NotifyWorker.NOTIFY_WORKER_PUSH_TITLE"
        const val NOTIFY_WORKER_PUSH_MESSAGE = "NotifyWorker.NOTIFY_WORKER_PUSH_MESSAGE"
    }

}
