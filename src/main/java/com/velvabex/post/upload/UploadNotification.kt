package com.velvabex.post.upload

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat

class UploadNotification {

    companion object {
        private const val CHANNEL_ID = "default_upload"
        const val NOTIFICATION_ID = 101
    }

    private var notificationManager: NotificationManager? = null
    private lateinit var notificationBuilder: NotificationCompat.Builder

    fun build(context: Context): Notification {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context)
        } else {
            // If earlier version channel ID is not used
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ""
        }
        val pendingCancelIntent = createCancelIntent(context)

        notificationBuilder = NotificationCompat.Builder(context, channelId)

        notificationBuilder.setOngoing(true)
        notificationBuilder.setSmallIcon(R.drawable.ic_nim)
        notificationBuilder.priority = Notification.PRIORITY_MIN

        notificationBuilder.setCategory(Notification.CATEGORY_SERVICE)

        notificationBuilder.setContentTitle(context.getString(R.string.notification_post_uploading))

        notificationBuilder.addAction(
            android.R.drawable.ic_menu_close_clear_cancel,
            context.getString(R.string.cancel),
            pendingCancelIntent
        )

        return notificationBuilder.build()
    }

    fun updateProgress(pProgress: Int) {
        notificationBuilder.setProgress(100, pProgress, false)
        notificationManager?.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(pContext: Context): String {
        val name = pContext.getString(R.string.noti_channel_default)
        val channel = NotificationChannel(
            CHANNEL_ID,
            name,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.lightColor = Color.BLUE
        channel.importance = NotificationManager.IMPORTANCE_NONE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        notificationManager =
            pContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(channel)

        return CHANNEL_ID
    }

    private fun createCancelIntent(pContext: Context): PendingIntent {
        val cancelIntent =
            Intent(pContext, UploadPostService::class.java)
        cancelIntent.action = "UploadPostService.ACTION_CANCEL"

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(pContext, 0, cancelIntent, 0)
        } else {
            PendingIntent.getService(pContext, 0, cancelIntent, 0)
        }
    }
}
