/*
 * Builds and posts push notifications. The public entry points choose which notification builder a
 * subclass implements is called. The shared helpers map each Channel to its fixed id, turn a
 * group's stored event history into an inbox listing, and hand out request codes.
 * dispatchNotification tags the first intent with the group id. Below API 23 it then posts a
 * standalone notification; otherwise it clears the group's visible notifications and posts one
 * grouped notification. The companion counter is process-wide, so every subclass instance draws
 * from the same sequence.
 */
package com.velvabex.push.notification2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvabex.push.entity.BaseEvent
import com.velvabex.push.entity.EventsStorage
import java.util.Random

abstract class BaseNotifier(context: Context) : ContextWrapper(context) {

    enum class Channel {
        DEFAULT, NIMS_BALANCE, INNER
    }

    /**
     * Returns the string id for each channel. The same id is used when the channels are created
     * and when notifications are built, so both sides must use this function to stay in sync.
     */
    protected fun channelName(c: Channel) = when (c) {
        Channel.DEFAULT -> "default_new"
        Channel.NIMS_BALANCE -> "nims_balance"
        Channel.INNER -> "inner"
    }

    abstract fun cancelGroup(groupId: String)

    protected abstract fun showNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, groupId: String, channel: Channel)

    protected abstract fun showImageNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, bm: Bitmap?, groupId: String, channel: Channel, type: Int)

    protected abstract fun showGroupedNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, groupId: String, count: Int, channel: Channel)

    protected abstract fun showSimpleNotification(intents: Array<out Intent>, title: String, description: String, bitmap: Bitmap?)

    fun dispatchNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, groupId: String, count: Int, channel: Channel) {
        // Only the first intent carries the group id extra, and an empty array is left untouched.
        if (intents.isNotEmpty()) intents[0].putExtra("groupId", groupId)
        // The grouped path first cancels the group's visible notifications, which relies on
        // activeNotifications (API 23+). Older devices therefore get a plain notification for each
        // event.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showNotification(intents, event, bitmap, groupId, channel)
        } else {
            cancelGroup(groupId)
            showGroupedNotification(intents, event, bitmap, groupId, count, channel)
        }
    }

    fun showStyledNotification(intents: Array<out Intent>, event: BaseEvent, bitmap: Bitmap?, bm: Bitmap?, groupId: String, count: Int, channel: Channel, type: Int) {
        showImageNotification(intents, event, bitmap, bm, groupId, channel, type)
    }

    fun showSimple(intents: Array<out Intent>, title: String, description: String) {
        showSimpleNotification(intents, title, description, null)
    }

    fun showSimpleNotificationWithImage(intents: Array<out Intent>, title: String, description: String, bitmap: Bitmap?) {
        showSimpleNotification(intents, title, description, bitmap)
    }

    /**
     * Stores the event before reading the history, so the new event's text is the last line.
     * Calling this twice for one event stores it twice.
     */
    protected fun buildHistoryStyle(event: BaseEvent, groupId: String): NotificationCompat.Style {
        val style = NotificationCompat.InboxStyle()
        style.setBigContentTitle(event.textTitle)
        EventsStorage.addEvents(applicationContext, event, groupId)
        val history = EventsStorage.getHistoryByGroupId(applicationContext, groupId)
        for (item: BaseEvent in history) {
            style.addLine(item.text)
        }
        return style
    }

    protected fun countHistory(groupId: String): Int = EventsStorage.getHistoryByGroupId(applicationContext, groupId).size

    companion object IdGenerator {
        /**
         * Starts at a random value so codes from one process run are unlikely to match those left
         * over from an earlier run. Incrementing past Int.MAX_VALUE wraps to Int.MIN_VALUE.
         */
        private var requestCode: Int = Random().nextInt()

        fun next(): Int {
            requestCode++
            return requestCode
        }
    }

}
