/*
 * Converts the wire DTO to the app-level NotificationSettings and back, copying each flag under
 * its counterpart name.
 */
package com.velvabex.settings.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.model.SettingsDto

class SettingsMapper : SimpleMapper<SettingsDto, NotificationSettings>() {

    /**
     * A badge key missing from the payload arrives as null and becomes false here; the reply flag
     * changes name from isNotificationsReply to isNotificationsNewReplies.
     */
    public override fun map(from: SettingsDto): NotificationSettings {
        return NotificationSettings(
            isNotificationsNim = from.isNotificationsNim,
            isNotificationsFeed = from.isNotificationsFeed,
            isNotificationsSocial = from.isNotificationsSocial,
            isNotificationsChat = from.isNotificationsChat,
            isNotificationsFeedFriend = from.isNotificationsFeedFriend,
            isNotificationsNewReplies = from.isNotificationsReply,
            isNotificationsMentioned = from.isNotificationsMentioned,
            isBadgeNewMessages = from.badgeNewMessages ?: false,
            isBadgeNewEvents = from.badgeNewEvents ?: false
        )
    }

    /**
     * Reverse of map. Badges always go out non-null, so a DTO with badgeNewMessages null passed
     * through map and then toDto comes back with badgeNewMessages false.
     */
    fun toDto(to: NotificationSettings) = SettingsDto(
        isNotificationsNim = to.isNotificationsNim,
        isNotificationsFeed = to.isNotificationsFeed,
        isNotificationsSocial = to.isNotificationsSocial,
        isNotificationsChat = to.isNotificationsChat,
        isNotificationsFeedFriend = to.isNotificationsFeedFriend,
        isNotificationsReply = to.isNotificationsNewReplies,
        isNotificationsMentioned = to.isNotificationsMentioned,
        badgeNewMessages = to.isBadgeNewMessages,
        badgeNewEvents = to.isBadgeNewEvents
    )

}
