package com.velvabex.base.settings.data.request;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * The user's notification and badge switches, as sent to and read from the server.
 */
@Keep
public class NotificationSettingsRequest {

    private boolean badgeNewEvents;
    private boolean badgeNewMessages;
    private boolean notificationsChat;
    private boolean notificationsFeed;
    private boolean notificationsFeedFriend;
    private boolean notificationsNewReplies;
    private boolean notificationsNim;
    private boolean notificationsSocial;

    public NotificationSettingsRequest(boolean badgeNewEvents, boolean badgeNewMessages, boolean notificationsChat,
                                       boolean notificationsFeed, boolean notificationsFeedFriend,
                                       boolean notificationsNewReplies) {
        this.badgeNewEvents = badgeNewEvents;
        this.badgeNewMessages = badgeNewMessages;
        this.notificationsChat = notificationsChat;
        this.notificationsFeed = notificationsFeed;
        this.notificationsFeedFriend = notificationsFeedFriend;
        this.notificationsNewReplies = notificationsNewReplies;
    }

    public NotificationSettingsRequest(boolean badgeNewEvents, boolean badgeNewMessages, boolean notificationsChat,
                                       boolean notificationsFeed, boolean notificationsFeedFriend,
                                       boolean notificationsNewReplies, boolean notificationsNim,
                                       boolean notificationsSocial) {
        this(badgeNewEvents, badgeNewMessages, notificationsChat, notificationsFeed, notificationsFeedFriend,
                notificationsNewReplies);
        this.notificationsNim = notificationsNim;
        this.notificationsSocial = notificationsSocial;
    }

    public boolean isBadgeNewEvents() {
        return badgeNewEvents;
    }

    public boolean isBadgeNewMessages() {
        return badgeNewMessages;
    }

    public boolean isNotificationsChat() {
        return notificationsChat;
    }

    public boolean isNotificationsFeed() {
        return notificationsFeed;
    }

    public boolean isNotificationsFeedFriend() {
        return notificationsFeedFriend;
    }

    public boolean isNotificationsNewReplies() {
        return notificationsNewReplies;
    }

    public boolean isNotificationsNim() {
        return notificationsNim;
    }

    public boolean isNotificationsSocial() {
        return notificationsSocial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationSettingsRequest)) return false;
        NotificationSettingsRequest that = (NotificationSettingsRequest) o;
        return badgeNewEvents == that.badgeNewEvents && badgeNewMessages == that.badgeNewMessages
                && notificationsChat == that.notificationsChat && notificationsFeed == that.notificationsFeed
                && notificationsFeedFriend == that.notificationsFeedFriend
                && notificationsNewReplies == that.notificationsNewReplies
                && notificationsNim == that.notificationsNim && notificationsSocial == that.notificationsSocial;
    }

    @Override
    public int hashCode() {
        return Objects.hash(badgeNewEvents, badgeNewMessages, notificationsChat, notificationsFeed,
                notificationsFeedFriend, notificationsNewReplies, notificationsNim, notificationsSocial);
    }
}
