/*
 * Supplies the settings repository to Dagger from a Retrofit instance, an ApiErrorHandler and a
 * NetworkStateProvider. The three providers are stored at construction and read only when get()
 * runs, so nothing is resolved early. The static provideSettingsApi does the real work and can
 * also be called without a factory instance.
 */
package com.velvabex.settings.api.retrofit;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.settings.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a SettingsRepository on every get() by handing the three provided values to SettingsRepositoryFactory.
 * Nothing is cached here, so any reuse has to come from a wrapper around this factory.
 */
public final class SettingsApiFactory implements Factory<SettingsRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<ApiErrorHandler> errorHandlerProvider;
    private final Provider<NetworkStateProvider> apiProvider;

    public SettingsApiFactory(Provider<Retrofit> retrofitProvider,
                              Provider<ApiErrorHandler> errorHandlerProvider,
                              Provider<NetworkStateProvider> apiProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
    }

    public static SettingsApiFactory create(Provider<Retrofit> retrofitProvider,
                                            Provider<ApiErrorHandler> errorHandlerProvider,
                                            Provider<NetworkStateProvider> apiProvider) {
        return new SettingsApiFactory(retrofitProvider, errorHandlerProvider, apiProvider);
    }

    /**
     * Static entry point used by get() and callable directly with values already resolved. If
     * SettingsRepositoryFactory.createRepository returns null, checkNotNull throws a
     * NullPointerException with the message below, so a null repository never reaches a caller.
     */
    public static SettingsRepository provideSettingsApi(Retrofit retrofit,
                                                             ApiErrorHandler errorHandler,
                                                             NetworkStateProvider networkStateProvider) {
        return Preconditions.checkNotNull(SettingsRepositoryFactory.createRepository(retrofit, errorHandler, networkStateProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsRepository get() {
        // Providers are queried in argument order, once each per call; whether the values are
        // fresh or shared depends on how those providers were built.
        return provideSettingsApi(retrofitProvider.get(), errorHandlerProvider.get(), apiProvider.get());
    }
}
