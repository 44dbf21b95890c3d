/*
 * Builds an UnreadNotificationMapper around a NotificationMapper taken from the injected provider.
 * Every get asks the provider anew and constructs a new mapper, so with HelperFactory as provider
 * no NotificationMapper is shared between results.
 */
package com.velvabex.notification.domain.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenerFactory implements Factory<UnreadNotificationMapper> {
    private final Provider<NotificationMapper> provider;

    public ListenerFactory(Provider<NotificationMapper> provider) {
        this.provider = provider;
    }

    @Override
    public UnreadNotificationMapper get() {
        return newInstance(provider.get());
    }

    public static ListenerFactory create(Provider<NotificationMapper> provider) {
        return new ListenerFactory(provider);
    }

    public static UnreadNotificationMapper newInstance(NotificationMapper notificationMapper) {
        return new UnreadNotificationMapper(notificationMapper);
    }
}
