package com.velvabex.notification.core.entity

/**
 * The unread target messages, oldest first; lastNotification is the newest of them.
 */
data class Unread(
    val count: Int,
    val notifications: List<TargetMessage>,
    val lastNotification: TargetMessage?
)
