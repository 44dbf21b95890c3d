/*
 * Wraps a NotificationSettingRequest that holds three notification flags and two badge flags.
 * build() creates one from the three notification flags, and the getters read through to it.
 * Equality and hashing look only at the three notification flags, so two settings that differ only
 * in badge flags are equal. The outer equals also requires settings to be non-null.
 */
package com.velvabex.models.newapi.response;

public class NotificationSettings {

    public NotificationSettingRequest settings;

    /**
     * Badge flags are not parameters, so a built object has badgeNewMessages and badgeNewEvents
     * false by Java's boolean default.
     */
    public static NotificationSettings build(boolean notificationsNim, boolean notificationsFeed, boolean notificationsSocial) {
        NotificationSettings settings = new NotificationSettings();
        settings.settings = new NotificationSettingRequest(notificationsNim, notificationsFeed, notificationsSocial);
        return settings;
    }


    /**
     * Each getter dereferences settings, so settings must be set before use; build() guarantees
     * that.
     */
    public boolean isNotificationsNim() {
        return this.settings.isNotificationsNim();
    }

    public boolean isNotificationsFeed() {
        return this.settings.isNotificationsFeed();
    }

    public boolean isNotificationsSocial() {
        return this.settings.isNotificationsSocial();
    }

    public boolean isBadgeNewMessages() {
        return this.settings.isBadgeNewMessages();
    }

    public boolean isBadgeNewEvents() {
        return this.settings.isBadgeNewEvents();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationSettings that = (NotificationSettings) o;

        // Two distinct instances that both have null settings are not equal, while an instance
        // still equals itself through the identity check above.
        return settings != null && settings.equals(that.settings);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when settings is null, which matches equals treating
        // null settings as unequal to any other instance.
        return settings != null ? settings.hashCode() : super.hashCode();
    }

    public static class NotificationSettingRequest {

        private boolean notificationsNim;
        private boolean notificationsFeed;
        private boolean notificationsSocial;
        private boolean badgeNewMessages;
        private boolean badgeNewEvents;

        /**
         * Only the three notification flags are set here; both badge flags keep their default
         * false.
         */
        public NotificationSettingRequest(boolean notificationsNim, boolean notificationsFeed, boolean notificationsSocial) {
            this.notificationsNim = notificationsNim;
            this.notificationsFeed = notificationsFeed;
            this.notificationsSocial = notificationsSocial;
        }

        public boolean isNotificationsNim() {
            return notificationsNim;
        }

        public boolean isNotificationsFeed() {
            return notificationsFeed;
        }

        public boolean isNotificationsSocial() {
            return notificationsSocial;
        }

        public boolean isBadgeNewMessages() {
            return badgeNewMessages;
        }

        public boolean isBadgeNewEvents() {
            return badgeNewEvents;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NotificationSettingRequest request = (NotificationSettingRequest) o;

            // Badge flags are left out of equality; e.g. two requests with the same three
            // notification flags but different badgeNewEvents values are equal.
            if (notificationsNim != request.notificationsNim) return false;
            if (notificationsFeed != request.notificationsFeed) return false;
            return notificationsSocial == request.notificationsSocial;
        }

        @Override
        public int hashCode() {
            // The hash mixes only the three notification flags, which keeps it consistent with
            // equals; e.g. true, false, true gives (1*31+0)*31+1 = 962.
            int result = (notificationsNim ? 1 : 0);
            result = 31 * result + (notificationsFeed ? 1 : 0);
            result = 31 * result + (notificationsSocial ? 1 : 0);
            return result;
        }
    }
}
