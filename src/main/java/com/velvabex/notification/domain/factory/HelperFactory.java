/*
 * Creates a new NotificationMapper on each get. The factory itself is a lazily created singleton
 * held in a nested class, so create always returns the same instance.
 */
package com.velvabex.notification.domain.factory;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<NotificationMapper> {
    private static final class InstanceHolder {
        private static final HelperFactory instance = new HelperFactory();
    }

    @Override
    public NotificationMapper get() {
        return newInstance();
    }

    public static HelperFactory create() {
        return InstanceHolder.instance;
    }

    public static NotificationMapper newInstance() {
        return new NotificationMapper();
    }
}
