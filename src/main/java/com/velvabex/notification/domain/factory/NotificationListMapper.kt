package com.velvabex.notification.domain.factory

import com.velvabex.notification.api.model.NotificationApiModel
import com.velvabex.notification.core.entity.TargetMessage

class NotificationListMapper(private val notificationMapper: NotificationMapper) {
    fun map(from: List<NotificationApiModel>?): List<TargetMessage> =
        from.orEmpty().map(notificationMapper::map)
}
