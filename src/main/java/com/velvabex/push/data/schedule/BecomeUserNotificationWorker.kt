/*
 * WorkManager worker that posts a fixed become-user notification with a title, message and bitmap
 * icon through the injected PushRepository. It returns success on every path, including when the
 * work is stopped or the icon can't be made.
 */
package com.velvabex.push.data.schedule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.base.image.drawableToBitmapSafe
import com.velvabex.base.util3.logAny
import com.velvabex.push.R
import com.velvabex.push.component.PushComponentProvider
import com.velvabex.push.domain.PushRepository
import javax.inject.Inject

class BecomeUserNotificationWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun doWork(): Result {
        logAny(tag, "doWork")
        if (isStopped)
            return Result.success()

        // Injection must happen before pushRepository is used, or the lateinit property throws.
        injectDependencies()

        val title = context.getString(R.string.notification_become_user_title)
        val text = context.getString(R.string.notification_become_are_user_message)
        val icon = drawableToBitmapSafe(context, R.drawable.ic_notification_become_user)

        // A null bitmap skips the notification without any error.
        icon?.let { pushRepository.showImageNotification(title, text, it) }

        return Result.success()
    }

    private fun injectDependencies() {
        PushComponentProvider.get().inject(this)
    }

    companion object {
        private var tag = "BecomeUserRemindWorker"

        fun getTag() = tag
    }
}
