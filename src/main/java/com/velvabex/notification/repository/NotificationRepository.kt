package com.velvabex.notification.repository

import com.velvabex.notification.core.entity.Unread
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationRepository {
    /**
     * The target messages that came after the last one marked as read.
     */
    fun getUnread(): Single<Unread>

    fun markAsRead(notificationId: String): Completable
}
