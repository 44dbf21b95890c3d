package com.velvabex.notification.domain.interactor

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.notification.core.entity.Unread
import com.velvabex.notification.domain.factory.NotificationListMapper
import com.velvabex.notification.domain.factory.UnreadNotificationMapper
import com.velvabex.notification.domain.interactor.source.NotificationDataStore
import com.velvabex.notification.repository.NotificationRepository
import io.reactivex.Completable
import io.reactivex.Single

class NotificationRepositoryImpl(
    private val listMapper: NotificationListMapper,
    private val unreadMapper: UnreadNotificationMapper,
    private val dataStore: NotificationDataStore,
    private val preferences: AppPreferences
) : NotificationRepository {

    override fun getUnread(): Single<Unread> =
        dataStore.getUnread(preferences.getTargetNotificationLastTime())
            .map { unreadMapper.map(it, listMapper.map(it.notifications)) }

    override fun markAsRead(notificationId: String): Completable =
        dataStore.markAsRead(notificationId)
            .doOnComplete { preferences.setTargetNotificationLastTime(System.currentTimeMillis()) }
}
