/*
 * Shows app push notifications through two notifier helpers and schedules delayed ones with
 * WorkManager, as the PushRepository implementation. Most show methods rely on a shared default
 * Intent stored by setDefaultIntent and return an EmptyIntentException error until it is set.
 * sendNotification, showInviteFriendsNotification and showMessageNotification do not need it, and
 * showImageNotification does nothing without it. scheduleNotification queues one tagged worker
 * carrying a title and text. schedulePeriodicNotifications queues a unique starter worker whose
 * delay is shifted into the daytime window, and cancelPeriodicNotifications removes it by unique
 * work name.
 */
package com.velvabex.push.notification

import android.content.Intent
import android.graphics.Bitmap
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velvabex.base.datetime.DeepLinks
import com.velvabex.push.data.error.EmptyIntentException
import com.velvabex.push.data.schedule.DominimCashoutNotificationWorker
import com.velvabex.push.data.schedule.StartWithDelayWorker
import com.velvabex.push.domain.PushRepository
import com.velvabex.push.event.TextPushEvent
import com.velvabex.push.event.TextPushEvent2
import com.velvabex.push.notification2.BaseNotifier
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notification2.PushNotifier
import io.reactivex.Completable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class PushNotificationManager(
    private val innerNotificationHelper: PushNotifier,
    private val notificationCompatHelper: NotificationPoster,
    private val workManager: WorkManager
) : PushRepository {

    /**
     * The last intent passed to setDefaultIntent. Methods that read it fail with EmptyIntentException
     * until one arrives, and all of them share it.
     */
    private var intent: Intent? = null

    /**
     * The intent is stored when this method is called, not on subscribe, and a second call
     * replaces it for every later notification.
     */
    override fun setDefaultIntent(intent: Intent): Completable {
        this.intent = intent
        return Completable.complete()
    }

    override fun showSubscriptionLimitNotification(title: String, limit: Int, description: String): Completable {
        // The error is returned as a Completable rather than thrown, so the caller sees it only on
        // subscribe.
        intent?.let {
            return innerNotificationHelper.showCountedNotification(it, title, limit, description)
        }
        return Completable.error(EmptyIntentException())
    }

    override fun showPurchaseLimitNotification(title: String, description: String): Completable {
        intent?.let {
            return innerNotificationHelper.showNotification(it, title, description)
        }
        return Completable.error(EmptyIntentException())
    }

    override fun showUploadShowNotification(showId: String, body: String?): Completable {
        intent?.let {
            return innerNotificationHelper.showUploadShowNotification(it, showId, body)
        }
        return Completable.error(EmptyIntentException())
    }

    override fun showUploadEpisodeNotification(showId: String, episodeId: String, thumbnailUrl: String?): Completable {
        intent?.let {
            return innerNotificationHelper.showUploadEpisodeNotification(it, showId, episodeId, thumbnailUrl)
        }
        return Completable.error(EmptyIntentException())
    }

    /**
     * Builds a fresh Intent, so this works before setDefaultIntent has been called.
     */
    override fun sendNotification(title: String, description: String, thumbnailUrl: String?): Completable {
        return innerNotificationHelper.showNotificationWithImage(
            Intent(), title,
            description,
            thumbnailUrl
        )
    }

    override fun showReferralNotification(userId: String, userName: String, avatarUrl: String): Completable {
        intent?.let {
            return innerNotificationHelper.showReferralNotification(it, userId, userName, avatarUrl)
        }
        return Completable.error(EmptyIntentException())
    }

    /**
     * Passes no intent, and unlike most methods here it returns Unit rather than a Completable.
     */
    override fun showMessageNotification(title: String, message: String) {
        innerNotificationHelper.showMessageNotification(title, message)
    }

    override fun showDailyLimitNotification(title: String, score: Int, description: String): Completable {
        intent?.let {
            return innerNotificationHelper.showFormattedNotification(it, title, score, description)
        }
        return Completable.error(EmptyIntentException())
    }

    /**
     * Cancels by unique work name; SEND_PERIODIC_PHONE_BOOK_NOTIFICATIONS_WORK is only cancelled
     * in this class, never enqueued.
     */
    override fun cancelPeriodicNotifications() {
        workManager.cancelUniqueWork(START_PERIODIC_NOTIFICATION_WORK_TAG)
        workManager.cancelUniqueWork(SEND_PERIODIC_PHONE_BOOK_NOTIFICATIONS_WORK)
    }

    /**
     * Returns delay plus an hour offset that moves the end of the delay to a random hour r in
     * 10..21 when the current hour is outside that window. With delay 168 and current hour 3, the
     * result is 168 + r - 3, i.e. 175..186. At hour 23 the offset is negative, giving 155..166.
     * Because 168 is a whole number of days, both cases land at hour r.
     */
    private fun delayUntilActiveHours(delay: Long): Long {
        val currentHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toLong()
        val activeTimeDiff = if (currentHours.isActiveHours()) {
            0L
        } else {
            // nextLong excludes its upper bound, so r is 10..21, the same range isActiveHours
            // accepts.
            Random.nextLong(ACTIVE_HOURS_FROM, ACTIVE_HOURS_TO) - currentHours
        }
        return delay + activeTimeDiff
    }

    private fun Long.isActiveHours(): Boolean {
        // until excludes 22, so hours 10 through 21 count as active.
        return this in ACTIVE_HOURS_FROM until ACTIVE_HOURS_TO
    }

    override fun showInviteFriendsNotification(title: String, description: String) {
        // Builds its own Intent with the invite-friends deep link, so it neither needs nor changes
        // the shared intent.
        val intent = Intent().apply {
            data = DeepLinks.inviteFriendsUri()
        }
        notificationCompatHelper.showWithRequestCode(
            arrayOf(intent),
            TextPushEvent().also {
                it.textTitle = title
                it.text = description
            },
            null,
            66613666,
            BaseNotifier.Channel.DEFAULT
        )
    }

    override fun scheduleNotification(title: String, message: String, delay: Long): Completable {
        // Nothing is scheduled until the Completable is subscribed. Here delay is in milliseconds,
        // while schedulePeriodicNotifications counts in hours.
        return Completable.fromCallable{
            // Cancelling by tag first leaves at most one pending notification of this kind,
            // because a new call replaces any earlier one that has not yet run.
            workManager.cancelAllWorkByTag("DominimCashoutNotificationWorker_tag")
            val data = Data.Builder()
                .apply {
                    // The title and text reach DominimCashoutNotificationWorker as input data
                    // under these keys.
                    putString("DominimCashoutNotificationWorker_title", title)
                    putString("DominimCashoutNotificationWorker_text", message)
                }.build()
            workManager.enqueue(
                OneTimeWorkRequest.Builder(DominimCashoutNotificationWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .addTag("DominimCashoutNotificationWorker_tag")
                    .build()
            )
        }
    }

    override fun showImageNotification(title: String, message: String, icon: Bitmap) {
        // Without a stored intent nothing is shown and no error is raised.
        intent?.let {
            // Sets the URI on the shared intent object itself, so it stays set for later methods
            // that pass the same intent on.
            it.data = DeepLinks.dominimCashoutUri()
            notificationCompatHelper.showWithRequestCode(
                arrayOf(it),
                TextPushEvent2(text = message, textTitle = title),
                icon,
                80054886,
                BaseNotifier.Channel.DEFAULT
            )
        }
    }

    override fun schedulePeriodicNotifications() {
        // KEEP leaves an already queued or running starter in place, so repeated calls do not push
        // the start back.
        workManager.enqueueUniqueWork(START_PERIODIC_NOTIFICATION_WORK_TAG, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(StartWithDelayWorker::class.java)
                .setInitialDelay(delayUntilActiveHours(PERIODIC_NOTIFICATIONS_START_HOURS), TimeUnit.HOURS)
                .build()
        )
    }

    companion object {
        const val START_PERIODIC_NOTIFICATION_WORK_TAG = "start_periodic_notification_work"

        const val SEND_PERIODIC_PHONE_BOOK_NOTIFICATIONS_WORK = "send_periodic_phone_book_notifications_work"
        /**
         * One week in hours; setInitialDelay reads it with TimeUnit.HOURS.
         */
        private const val PERIODIC_NOTIFICATIONS_START_HOURS = 24L * 7
        /**
         * Hours of the day as Calendar.HOUR_OF_DAY returns them; ACTIVE_HOURS_TO is exclusive.
         */
        private const val ACTIVE_HOURS_FROM = 10L
        private const val ACTIVE_HOURS_TO = 22L
    }
}
