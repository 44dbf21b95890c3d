package com.velvabex.notification.api

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.notification.api.model.UnreadResponse
import com.velvabex.notification.api.service.NotificationService
import io.reactivex.Completable
import io.reactivex.Single

class NotificationApiImpl(
    private val networkClient: NetworkResponseHandler,
    private val notificationService: NotificationService
) : NotificationApi {

    override fun getUnread(since: Long): Single<UnreadResponse> =
        networkClient.handleSingleErrors(notificationService.getUnread(since))

    override fun markAsRead(notificationId: String): Completable =
        networkClient.handleCompletableErrors(notificationService.markAsRead(notificationId))
}
