package com.velvabex.notification.domain.factory

import com.velvabex.notification.api.model.UnreadResponse
import com.velvabex.notification.core.entity.TargetMessage
import com.velvabex.notification.core.entity.Unread

class UnreadNotificationMapper(private val notificationMapper: NotificationMapper) {
    fun map(from: UnreadResponse, notifications: List<TargetMessage>): Unread = Unread(
        count = from.count,
        notifications = notifications,
        lastNotification = from.notifications?.lastOrNull()?.let(notificationMapper::map)
    )
}
