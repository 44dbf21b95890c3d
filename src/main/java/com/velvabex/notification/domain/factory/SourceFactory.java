/*
 * Builds a NotificationListMapper around a NotificationMapper taken from the injected provider.
 * Every get asks the provider again and constructs a new list mapper, so with HelperFactory as
 * provider each result has its own NotificationMapper.
 */
package com.velvabex.notification.domain.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceFactory implements Factory<NotificationListMapper> {
    private final Provider<NotificationMapper> provider;

    public SourceFactory(Provider<NotificationMapper> provider) {
        this.provider = provider;
    }

    @Override
    public NotificationListMapper get() {
        return newInstance(provider.get());
    }

    public static SourceFactory create(Provider<NotificationMapper> provider) {
        return new SourceFactory(provider);
    }

    public static NotificationListMapper newInstance(NotificationMapper notificationMapper) {
        return new NotificationListMapper(notificationMapper);
    }
}
