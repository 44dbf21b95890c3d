package com.velvabex.notification.domain.interactor.source

import com.velvabex.notification.api.NotificationApi
import com.velvabex.notification.api.model.UnreadResponse
import io.reactivex.Completable
import io.reactivex.Single

class NotificationDataStoreImpl(private val notificationApi: NotificationApi) : NotificationDataStore {

    override fun getUnread(since: Long): Single<UnreadResponse> = notificationApi.getUnread(since)

    override fun markAsRead(notificationId: String): Completable = notificationApi.markAsRead(notificationId)
}
