package com.velvabex.push.domain

import android.content.Intent
import android.graphics.Bitmap
import io.reactivex.Completable

/**
 * Methods returning Completable do nothing until subscribed. schedulePeriodicNotifications, cancelPeriodicNotifications,
 * showImageNotification and the notification methods act as soon as they are called.
 */
interface PushRepository {

    fun showDailyLimitNotification(title: String, dailyLimit: Int, description: String): Completable

    fun showSubscriptionLimitNotification(title: String, limit: Int, description: String): Completable

    fun scheduleNotification(title: String, description: String, delay: Long): Completable

    fun sendNotification(title: String, description: String, imageUrl: String?): Completable

    fun showUploadEpisodeNotification(showId: String, episodeId: String, thumbnailUrl: String?): Completable

    fun showImageNotification(title: String, message: String, imageBitmap: Bitmap)

    fun showPurchaseLimitNotification(title: String, description: String): Completable

    /**
     * thumbnailUrl is a single string, not an array.
     */
    fun showUploadShowNotification(showId: String, thumbnailUrl: String?): Completable

    fun schedulePeriodicNotifications()

    fun cancelPeriodicNotifications()

    fun setDefaultIntent(intent: Intent): Completable

    fun showReferralNotification(userId: String, avatarUrl: String, title: String): Completable

    fun showInviteFriendsNotification(title: String, description: String)

    fun showMessageNotification(title: String, message: String)
}
