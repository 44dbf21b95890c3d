package com.velvabex.push.domain

import android.content.Intent
import android.graphics.Bitmap
import io.reactivex.Completable

/**
 * Methods returning Completable do nothing until subscribed. resetBadge, clearAll,
 * showImageNotification and the preference methods act as soon as they are called.
 */
interface PushRepository {

    fun addNotification(title: String, id: Int, description: String): Completable

    fun scheduleRepeating(title: String, id: Int, description: String): Completable

    fun scheduleNotification(title: String, description: String, interval: Long): Completable

    fun sendNotification(title: String, description: String, imageUrl: String?): Completable

    fun showNotification(title: String, description: String, imageUrl: String?): Completable

    fun showImageNotification(title: String, message: String, imageBitmap: Bitmap)

    fun saveNotification(title: String, description: String): Completable

    /**
     * selectionArgs is a single string, not an array.
     */
    fun loadNotifications(selection: String, selectionArgs: String?): Completable

    fun resetBadge()

    fun clearAll()

    fun handleIntent(intent: Intent): Completable

    fun sendReminder(userId: String, avatarUrl: String, title: String): Completable

    fun savePreference(key: String, value: String)

    fun removePreference(key: String, value: String)
}
