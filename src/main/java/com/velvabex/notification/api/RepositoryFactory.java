/*
 * Makes NotificationApiImpl objects for dependency injection: get reads a NetworkResponseHandler
 * and a NotificationService from its two providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached, so each get returns a new object unless a caller wraps this
 * factory in a caching provider.
 */
package com.velvabex.notification.api;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.notification.api.service.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<NotificationApiImpl> {
    private final Provider<NetworkResponseHandler> networkClient;
    private final Provider<NotificationService> service;

    public RepositoryFactory(Provider<NetworkResponseHandler> networkClient, Provider<NotificationService> serviceProvider) {
        this.networkClient = networkClient;
        service = serviceProvider;
    }

    @Override
    public NotificationApiImpl get() {
        return newInstance(networkClient.get(), service.get());
    }

    public static RepositoryFactory create(Provider<NetworkResponseHandler> networkClient, Provider<NotificationService> serviceProvider) {
        return new RepositoryFactory(networkClient, serviceProvider);
    }

    /**
     * Lets callers build the object straight from ready values, with no provider involved.
     */
    public static NotificationApiImpl newInstance(NetworkResponseHandler networkClient, NotificationService notificationService) {
        return new NotificationApiImpl(networkClient, notificationService);
    }
}
