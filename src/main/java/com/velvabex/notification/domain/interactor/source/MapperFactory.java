/*
 * Builds a NotificationDataStoreImpl around the NotificationApi taken from its provider, and each
 * get makes a new store. In NotificationComponent this factory is wrapped in DoubleCheck over the
 * cached API, so one store exists per component.
 */
package com.velvabex.notification.domain.interactor.source;

import com.velvabex.notification.api.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<NotificationDataStoreImpl> {
    private final Provider<NotificationApi> service;

    public MapperFactory(Provider<NotificationApi> service) {
        this.service = service;
    }

    @Override
    public NotificationDataStoreImpl get() {
        return newInstance(service.get());
    }

    public static MapperFactory create(Provider<NotificationApi> service) {
        return new MapperFactory(service);
    }

    public static NotificationDataStoreImpl newInstance(NotificationApi notificationApi) {
        return new NotificationDataStoreImpl(notificationApi);
    }
}
