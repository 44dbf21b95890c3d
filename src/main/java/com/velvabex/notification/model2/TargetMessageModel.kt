package com.velvabex.notification.model2

/**
 * A target message as the feed's dialog shows it.
 */
data class TargetMessageModel(
    val id: String,
    val title: String,
    val description: String,
    val bannerUrl: String?,
    val buttonText: String?,
    val link: String?
)
