package com.velvabex.notification.core.entity

data class TargetMessage(
    val id: String,
    val title: String,
    val description: String,
    val bannerUrl: String?,
    val buttonText: String?,
    val link: String?
)
