package com.velvabex.notification.api.model

import com.google.gson.annotations.SerializedName

data class UnreadResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("notifications")
    val notifications: List<NotificationApiModel>?
)
