package com.velvabex.notification.domain.interactor.source

import com.velvabex.notification.api.model.UnreadResponse
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationDataStore {
    fun getUnread(since: Long): Single<UnreadResponse>

    fun markAsRead(notificationId: String): Completable
}
