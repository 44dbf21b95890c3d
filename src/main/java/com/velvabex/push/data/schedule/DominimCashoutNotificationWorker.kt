/*
 * A background WorkManager job that shows an image notification, taking its title and text from
 * input data and using the launcher foreground drawable as the image. On each run it injects its
 * repository from the push component before it uses it.
 */
package com.velvabex.push.data.schedule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.base.image.drawableToBitmapSafe
import com.velvabex.push.R
import com.velvabex.push.component.PushComponentProvider
import com.velvabex.push.domain.PushRepository
import javax.inject.Inject

class DominimCashoutNotificationWorker(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun doWork(): Result {
        if (isStopped) return Result.success()
        inject()
        // A missing key becomes an empty string rather than skipping the notification, so the
        // title or text can be blank.
        val title = inputData.getString(MONITORING_TITLE_KEY) ?: ""
        val text = inputData.getString(MONITORING_TEXT_KEY) ?: ""
        // If the drawable cannot be converted, the bitmap is null, no notification is shown, and
        // the job still reports success.
        val bitmap = drawableToBitmapSafe(context, R.drawable.ic_launcher_foreground)
        bitmap?.let { pushRepository.showImageNotification(title, text, it) }
        return Result.success()
    }

    private fun inject() {
        PushComponentProvider.get().inject(this)
    }

    companion object {
        const val MONITORING_TITLE_KEY = "DominimCashoutNotificationWorker_title"
        const val MONITORING_TEXT_KEY = "DominimCashoutNotificationWorker_text"
    }
}
