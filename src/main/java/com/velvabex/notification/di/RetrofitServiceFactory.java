/*
 * Supplies a NotificationService for injection by reading a Retrofit from its provider and passing
 * it to NotificationModule.provideNotificationService. provideService throws NullPointerException
 * if that returns null. On its own it builds a new service per get, which is why
 * NotificationComponent wraps it in DoubleCheck.
 */
package com.velvabex.notification.di;

import com.velvabex.notification.api.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<NotificationService> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationService get() {
        return provideService(retrofitProvider.get());
    }

    public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(retrofitProvider);
    }

    public static NotificationService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNull(NotificationModule.provideNotificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
