package com.velvabex.notification.domain.factory

import com.velvabex.notification.api.model.NotificationApiModel
import com.velvabex.notification.core.entity.TargetMessage

class NotificationMapper {
    fun map(from: NotificationApiModel): TargetMessage = TargetMessage(
        id = from.id.orEmpty(),
        title = from.title.orEmpty(),
        description = from.description.orEmpty(),
        bannerUrl = from.bannerUrl,
        buttonText = from.buttonText,
        link = from.link
    )
}
