package com.velvabex.notification.data

import com.velvabex.notification.core.entity.TargetMessage
import com.velvabex.notification.model2.TargetMessageModel

class TargetMessageMapper {
    fun map(from: TargetMessage): TargetMessageModel = TargetMessageModel(
        id = from.id,
        title = from.title,
        description = from.description,
        bannerUrl = from.bannerUrl,
        buttonText = from.buttonText,
        link = from.link
    )
}
