/*
 * Wraps a NotificationSettingsRequest as a response object. build fills a new wrapper with six
 * flags through the request's constructor, each is-getter reads the matching flag from the wrapped
 * request, and equality and hashing follow the wrapped request.
 */
package com.velvabex.base.settings.data.response;

import androidx.annotation.Keep;

import com.velvabex.base.settings.data.request.NotificationSettingsRequest;

@Keep
public class NotificationSettings {

    /**
     * Every getter dereferences this field, so an instance made with the no-argument constructor
     * needs it assigned before any getter is called.
     */
    public NotificationSettingsRequest settings;

    public NotificationSettings() {
    }

    /**
     * The Nim and Social flags read by the later getters are not among these arguments, so they
     * hold whatever the request constructor gives them.
     */
    public static NotificationSettings build(boolean badgeNewEvents,
                                             boolean badgeNewMessages,
                                             boolean notificationsChat,
                                             boolean notificationsFeed,
                                             boolean notificationsFeedFriend,
                                             boolean notificationsNewReplies) {
        NotificationSettings settings = new NotificationSettings();
        settings.settings = new NotificationSettingsRequest(badgeNewEvents, badgeNewMessages, notificationsChat,
                notificationsFeed, notificationsFeedFriend, notificationsNewReplies);
        return settings;
    }

    public boolean isBadgeNewEvents() {
        return settings.isBadgeNewEvents();
    }

    public boolean isBadgeNewMessages() {
        return settings.isBadgeNewMessages();
    }

    public boolean isNotificationsChat() {
        return settings.isNotificationsChat();
    }

    public boolean isNotificationsFeed() {
        return settings.isNotificationsFeed();
    }

    public boolean isNotificationsFeedFriend() {
        return settings.isNotificationsFeedFriend();
    }

    public boolean isNotificationsNewReplies() {
        return settings.isNotificationsNewReplies();
    }

    public boolean isNotificationsNim() {
        return settings.isNotificationsNim();
    }

    public boolean isNotificationsSocial() {
        return settings.isNotificationsSocial();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a NotificationSettings.
        if (o == null || NotificationSettings.class != o.getClass()) return false;

        NotificationSettings that = (NotificationSettings) o;

        // With a null settings field this falls to Object.equals, which yields false after the
        // identity check above, so two wrappers without settings are unequal.
        return settings != null ? settings.equals(that.settings) : super.equals(o);
    }

    @Override
    public int hashCode() {
        return settings != null ? settings.hashCode() : super.hashCode();
    }
}
