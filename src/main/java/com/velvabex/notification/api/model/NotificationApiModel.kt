package com.velvabex.notification.api.model

import com.google.gson.annotations.SerializedName

data class NotificationApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("banner_url")
    val bannerUrl: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("link")
    val link: String?
)
