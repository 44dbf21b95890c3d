/*
 * Gson form of the settings exchanged with the server, each property bound to its JSON key by
 * @SerializedName.
 */
package com.velvabex.settings.model

import com.google.gson.annotations.SerializedName

class SettingsDto(
    @SerializedName("notificationsNim") val isNotificationsNim: Boolean,
    @SerializedName("notificationsFeed") val isNotificationsFeed: Boolean,
    @SerializedName("notificationsSocial") val isNotificationsSocial: Boolean,
    @SerializedName("notificationsChat") val isNotificationsChat: Boolean,
    @SerializedName("notificationsFeedFriend") val isNotificationsFeedFriend: Boolean,
    @SerializedName("notificationsReply") val isNotificationsReply: Boolean,
    @SerializedName("notificationsMentioned") val isNotificationsMentioned: Boolean,
    @SerializedName("badgeNewMessages") val badgeNewMessages: Boolean?,
    @SerializedName("badgeNewEvents") val badgeNewEvents: Boolean?
)
