/*
 * Turns app events, such as uploads, limit warnings and referrals, into notifications posted
 * through NotificationPoster, each carrying a deep link as the intent's data. Public methods pick
 * the strings and a deep link, then pass them to one of three private builders. buildNotification
 * adds an optional image, sendNotificationWithData sets the URI lazily and posts text only, and
 * sendNotificationWithIntents adds an optional bitmap on the INNER channel. Most methods return a
 * Completable, so nothing is posted until a caller subscribes; showMessageNotification instead
 * posts at once.
 */
package com.velvabex.push.notification2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.velvabex.base.datetime.DeepLinks
import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.image.loadBitmapSingle
import com.velvabex.push.R
import com.velvabex.push.notification2.BaseNotifier.Channel
import io.reactivex.Completable

/**
 * Extends ContextWrapper over the given context so that getString can resolve resources directly.
 */
class PushNotifier(
    private val context: Context,
    private val notificationHelper: NotificationPoster
): ContextWrapper(context) {

    fun showUploadShowNotification(
        intent: Intent,
        showId: String,
        avatarUrl: String?
    ): Completable {
        // Sets the deep link on the caller's intent right away, before any subscription, so the
        // passed Intent is changed even if the Completable is never subscribed.
        intent.data = DeepLinks.showUri(showId)
        val title = getString(R.string.notification_upload_show_title)
        val description = getString(R.string.notification_upload_show_message)
        return buildNotification(intent, title, description, avatarUrl)
    }

    fun showUploadEpisodeNotification(
        intent: Intent,
        showId: String,
        episodeId: String,
        avatarUrl: String?
    ): Completable {
        intent.data = DeepLinks.showUri(showId, episodeId)
        val title = getString(R.string.notification_upload_episode_title)
        val description = getString(R.string.notification_upload_episode_message)
        return buildNotification(intent, title, description, avatarUrl)
    }

    fun showFormattedNotification(intent: Intent, title: String, currentFund: Int,
                                description: String): Completable {
        // The title is a format string: with the title "%d left" and a currentFund of 5, the text
        // becomes "5 left". String.format uses the default locale.
        val format = String.format(title, currentFund)
        return sendNotificationWithData(intent, format, description,
            DeepLinks.dailyLimitUri())
    }

    fun showNotification(intent: Intent, title: String,
                         description: String): Completable {
        return sendNotificationWithData(intent, title, description,
            DeepLinks.purchaseLimitUri())
    }

    fun showNotificationWithImage(intent: Intent, title: String, description: String,
                                  avatarUrl: String?): Completable {
        return buildNotification(intent, title, description, avatarUrl)
    }

    fun showCountedNotification(intent: Intent, title: String, currentFund: Int,
                                description: String): Completable {
        // Formats the title the same way as showFormattedNotification but links to the
        // subscription limit deep link instead of the daily limit one.
        val formatted = String.format(title, currentFund)
        return sendNotificationWithData(intent, formatted, description,
            DeepLinks.subscriptionLimitUri())
    }

    fun showReferralNotification(
        intent: Intent,
        userId: String,
        userName: String,
        avatarUrl: String
    ): Completable {
        intent.data = DeepLinks.userUri(userId)
        // userName fills the title's format argument; avatarUrl is non-null here, and an empty
        // value gives a text-only notification.
        val title: String = getString(R.string.push_nominate_referral_user_title, userName)
        val description: String = getString(R.string.push_nominate_referral_user_text)
        return sendNotificationWithIntents(arrayOf(intent), title, description, avatarUrl)
    }

    fun showMessageNotification(
        title: String,
        message: String
    ) {
        // Posts immediately on the calling thread instead of returning a Completable.
        val uri = DeepLinks.moreUri()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        notificationHelper.showSimple(
            arrayOf(intent),
            title, message
        )
    }

    private fun buildNotification(
        intent: Intent,
        title: String,
        description: String,
        imageUrl: String?
    ): Completable {
        // A null or empty imageUrl skips the network load and posts a text notification.
        return if (imageUrl.isNullOrEmpty()) {
            CompletableFactory.fromAction {
                notificationHelper.showSimple(
                    arrayOf(intent),
                    title, description
                )
            }
        } else {
            // If the bitmap Single fails, flatMapCompletable passes the error on and nothing is
            // posted.
            loadBitmapSingle(context, imageUrl).flatMapCompletable { bitmap ->
                CompletableFactory.fromAction{
                    notificationHelper.showSimpleNotificationWithImage(
                        arrayOf(intent),
                        title, description, bitmap
                    )
                }
            }
        }
    }

    private fun sendNotificationWithData(
        intent: Intent,
        title: String,
        description: String,
        uri: Uri
    ): Completable {
        // The URI is set inside the callable, so it is applied on each subscription rather than
        // when the method is called.
        return Completable.fromCallable {
            intent.data = uri
            notificationHelper.showSimple(
                arrayOf(intent),
                title, description
            )
        }
    }

    private fun sendNotificationWithIntents(
        intents: Array<Intent>,
        title: String,
        description: String,
        avatarUrl: String
    ): Completable {
        // Both branches post with the same uniqueCode and the INNER channel; only the optional
        // bitmap differs.
        return if (avatarUrl.isEmpty()) {
            CompletableFactory.fromAction{
                notificationHelper.showTextNotification(
                    intents,
                    title,
                    description,
                    uniqueCode = 381424165,
                    channel = Channel.INNER
                )
            }
        } else {
            loadBitmapSingle(context, avatarUrl).flatMapCompletable { bitmap ->
                CompletableFactory.fromAction {
                    notificationHelper.showTextNotification(
                        intents,
                        title,
                        description,
                        bitmap = bitmap,
                        uniqueCode = 381424165,
                        channel = Channel.INNER
                    )
                }
            }
        }
    }
}
