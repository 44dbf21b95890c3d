/*
 * Holds the app-side notification and badge flags; as a data class it gives value equality and
 * copy, and both badge flags default to false when omitted.
 */
package com.velvabex.settings.model

data class NotificationSettings(
    val isNotificationsNim: Boolean,
    val isNotificationsFeed: Boolean,
    val isNotificationsSocial: Boolean,
    val isNotificationsChat: Boolean,
    val isNotificationsFeedFriend: Boolean,
    val isNotificationsNewReplies: Boolean,
    val isNotificationsMentioned: Boolean,
    val isBadgeNewMessages: Boolean = false,
    val isBadgeNewEvents: Boolean = false

)
