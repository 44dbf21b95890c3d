/*
 * Builds a NotificationRepositoryImpl from two notification mappers, a data store and app
 * preferences, each drawn from its own provider when get is called. create and the constructor
 * only store the providers, and none is read before get. Each get makes a new repository.
 */
package com.velvabex.notification.domain.interactor;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.notification.domain.factory.NotificationListMapper;
import com.velvabex.notification.domain.factory.UnreadNotificationMapper;
import com.velvabex.notification.domain.interactor.source.NotificationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<NotificationRepositoryImpl> {
    private final Provider<UnreadNotificationMapper> listener;
    private final Provider<NotificationDataStore> mapper;
    private final Provider<NotificationListMapper> notifier;
    private final Provider<AppPreferences> scheduler;

    /**
     * The four parameters follow the order of the NotificationRepositoryImpl constructor, not the
     * field order. Their types all differ, so a swapped argument fails to compile.
     */
    public InteractorFactory(Provider<NotificationListMapper> notifier, Provider<UnreadNotificationMapper> listener, Provider<NotificationDataStore> mapper, Provider<AppPreferences> scheduler) {
        this.notifier = notifier;
        this.listener = listener;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public NotificationRepositoryImpl get() {
        // Reads the providers left to right, and if one throws, no repository is made and the
        // later providers are never read.
        return newInstance(notifier.get(), listener.get(), mapper.get(), scheduler.get());
    }

    public static InteractorFactory create(Provider<NotificationListMapper> notifier, Provider<UnreadNotificationMapper> listener, Provider<NotificationDataStore> mapper, Provider<AppPreferences> scheduler) {
        return new InteractorFactory(notifier, listener, mapper, scheduler);
    }

    public static NotificationRepositoryImpl newInstance(NotificationListMapper notifier, UnreadNotificationMapper listener, NotificationDataStore mapper, AppPreferences scheduler) {
        return new NotificationRepositoryImpl(notifier, listener, mapper, scheduler);
    }
}
