/*
 * Posts push notifications through NotificationManager and registers three high-importance
 * channels on API 26+ when constructed. Most posts take their id from BaseNotifier.next(), and
 * that id is also the PendingIntent request code, so each tap target stays distinct.
 * showWithRequestCode and showTextNotification take a code from the caller instead, so reusing a
 * code replaces the earlier notification. Grouping works through EventsStorage: the first event of
 * a group is stored and shown plainly, and later ones get an inbox listing of the stored history.
 * clearAll empties that storage and removes every notification this app has posted.
 */
package com.velvabex.push.notification2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvabex.chat.sync.ChatMessageType
import com.velvabex.push.R
import com.velvabex.push.entity.BaseEvent
import com.velvabex.push.entity.EventsStorage
import java.util.Locale

class NotificationPoster(context: Context) : BaseNotifier(context) {

    /**
     * Fetched once per instance; every notify and cancel below goes through this manager.
     */
    private var notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val context = context

    init {
        // Channels exist only from API 26. Creating a channel id that already exists does not
        // reset settings the user changed, so each construction can repeat these calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationManager.createNotificationChannel(NotificationChannel(channelName(Channel.DEFAULT), getString(R.string.noti_channel_default), NotificationManager.IMPORTANCE_HIGH).apply {
                lightColor = Color.GREEN
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            })

            notificationManager.createNotificationChannel(NotificationChannel(channelName(Channel.NIMS_BALANCE), getString(R.string.noti_channel_nims_balance), NotificationManager.IMPORTANCE_HIGH).apply {
                lightColor = Color.BLUE
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            })

            // The INNER channel uses the DEFAULT label, fetched through the wrapped context.
            notificationManager.createNotificationChannel(NotificationChannel(channelName(Channel.INNER), context.getString(R.string.noti_channel_default), NotificationManager.IMPORTANCE_HIGH).apply {
                lightColor = Color.RED
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            })
        }
    }

    /**
     * A group with no stored events counts as new, so its first event is shown without inbox
     * history.
     */
    private fun isFirstInGroup(groupId: String): Boolean = countHistory(groupId) == 0

    override fun showNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, groupId: String, channel: Channel) {
        val pCh = channelName(channel)

        // The same fresh id serves as both the notification id and the request code. FLAG_ONE_SHOT
        // lets the tap intent fire only once.
        val id = BaseNotifier.next()
        val contentIntent = PendingIntent.getActivities(this, id, intents,
                PendingIntent.FLAG_ONE_SHOT)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, pCh)
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setLargeIcon(bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSound(soundUri)
                .setTicker(event.textTitle)
                .setContentIntent(contentIntent)
                .setGroup(groupId)
                .setAutoCancel(true)
                .setContentTitle(event.textTitle)
                .setContentText(event.text)
                .setWhen(System.currentTimeMillis())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
        notificationManager.notify(id, mBuilder.build())
    }

    fun clearAll() {
        EventsStorage.clear(applicationContext)
        notificationManager.cancelAll()
    }

    /**
     * reserve becomes the large icon and falls back to the launcher icon when null. bitmap is used
     * only as the expanded big picture.
     */
    override fun showImageNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, reserve: Bitmap?, groupId: String, channel: Channel, type: Int) {
        val pCh = channelName(channel)
        val id = BaseNotifier.next()
        val contentIntent = PendingIntent.getActivities(this, id, intents,
                PendingIntent.FLAG_ONE_SHOT)
        // A type equal to POST_SHARE's value selects the shared-post text; any other type gets the
        // generic image text.
        val text = if (type == ChatMessageType.POST_SHARE.value)
            R.string.chat_room_adapter_share_post_push
        else
            R.string.event_image
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, pCh)
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setLargeIcon(reserve ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(event.textTitle)
                .setContentText(getString(text))
                .setGroup(groupId)
                .setChannelId(pCh)
                .setSound(soundUri)
                .setTicker(event.text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC)

        // Manufacturers whose lowercased name contains "huawei" (for example "HUAWEI") get no
        // big-picture style and show only the collapsed title and text.
        if (!Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")) {
            val s = NotificationCompat.BigPictureStyle()
            s.setSummaryText(getText(text))
            s.bigPicture(bitmap)
            mBuilder.setStyle(s)
        }
        notificationManager.notify(id, mBuilder.build())
    }

    /**
     * Example for group g: event A finds no history, so it is stored and posted plainly. Event B,
     * after dispatch cancels A's notification, finds one stored event. buildHistoryStyle then
     * stores B, and the inbox lists the texts of A and B.
     */
    override fun showGroupedNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, groupId: String, count: Int, channel: Channel) {
        if (isFirstInGroup(groupId)) {
            EventsStorage.addEvents(applicationContext, event, groupId)
            showNotification(intents, event, bitmap, groupId, channel)
            return
        }
        // From here the event is stored only inside buildHistoryStyle, so on the manufacturer
        // excluded below it is posted without being added to storage.
        val pCh = channelName(channel)
        val notificationId = BaseNotifier.next()
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val contentIntent = PendingIntent.getActivities(this, notificationId, intents,
                PendingIntent.FLAG_ONE_SHOT)
        val mBuilder = NotificationCompat.Builder(applicationContext, pCh)
                .setContentTitle(event.textTitle)
                .setContentText(event.text)
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setTicker(event.text)
                .setWhen(System.currentTimeMillis())
                .setGroup(groupId)
                .setChannelId(pCh)
                .setOnlyAlertOnce(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)

        if (!Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")) {
            mBuilder.setStyle(buildHistoryStyle(event, groupId))
        }
        notificationManager.notify(notificationId, mBuilder.build())
    }

    /**
     * Cancels every active notification whose group equals groupId, whatever channel it was posted
     * on. Below API 23 it does nothing.
     */
    override fun cancelGroup(groupId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager
                    .activeNotifications
                    .forEach { if (it.notification.group == groupId) notificationManager.cancel(it.id) }
        }
    }

    /**
     * Always posts on the INNER channel with no group.
     */
    override fun showSimpleNotification(intents: Array<out Intent>, title: String, description: String, bitmap: Bitmap?) {
        val id = BaseNotifier.next()
        val contentIntent = PendingIntent.getActivities(this, id, intents,
                PendingIntent.FLAG_ONE_SHOT)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelName(Channel.INNER))
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setLargeIcon(bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSound(soundUri)
                .setTicker(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setTimeoutAfter(5000L)
                .setContentTitle(title)
                .setContentText(description)
                .setWhen(System.currentTimeMillis())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
        notificationManager.notify(id, mBuilder.build())
    }

    /**
     * The caller owns uniqueCode. Posting again with the same code replaces the visible
     * notification, and FLAG_UPDATE_CURRENT refreshes the extras of the existing PendingIntent
     * rather than keeping the old ones.
     */
    fun showWithRequestCode(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, uniqueCode: Int, channel: Channel) {
        val pCh = channelName(channel)

        val id = uniqueCode
        val contentIntent = PendingIntent.getActivities(this, id, intents,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, pCh)
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setLargeIcon(bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSound(soundUri)
                .setTicker(event.textTitle)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setContentTitle(event.textTitle)
                .setContentText(event.text)
                .setWhen(System.currentTimeMillis())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
        notificationManager.notify(id, mBuilder.build())
    }

    /**
     * Same replace-by-code behaviour as showWithRequestCode, but takes plain strings.
     * setAutoCancel(false) keeps the notification visible after a tap until it is cancelled by
     * code or swiped away.
     */
    fun showTextNotification(intents: Array<out Intent>, title: String, text: String, bitmap: Bitmap? = null, uniqueCode: Int, channel: Channel) {
        val pCh = channelName(channel)
        val id = uniqueCode
        val contentIntent = PendingIntent.getActivities(this, id, intents,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, pCh)
                .setSmallIcon(R.drawable.ic_white_nim_logo_24)
                .setLargeIcon(bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSound(soundUri)
                .setTicker(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
        notificationManager.notify(id, mBuilder.build())
    }

    companion object
}
