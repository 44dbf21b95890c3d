package com.velvabex.notification.api

import com.velvabex.notification.api.model.UnreadResponse
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationApi {
    fun getUnread(since: Long): Single<UnreadResponse>

    fun markAsRead(notificationId: String): Completable
}
