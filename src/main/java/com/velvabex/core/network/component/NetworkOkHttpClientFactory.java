/*
 * Produces an OkHttpClient from the preferences and the user agent. Construction is left to
 * HttpClients.createOkHttpClient, and a null result is refused.
 */
package com.velvabex.core.network.component;

import com.velvabex.base.data.network.UserAgentProvider;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<AppPreferences> schedulersProvider;
    private final Provider<UserAgentProvider> networkConfigProvider;

    public NetworkOkHttpClientFactory(Provider<AppPreferences> schedulersProvider,
                                        Provider<UserAgentProvider> networkConfigProvider) {
        this.schedulersProvider = schedulersProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    public static NetworkOkHttpClientFactory create(Provider<AppPreferences> schedulersProvider,
                                                        Provider<UserAgentProvider> networkConfigProvider) {
        return new NetworkOkHttpClientFactory(schedulersProvider, networkConfigProvider);
    }

    /**
     * Usable without providers when both inputs are already resolved. The check turns a null
     * client into a NullPointerException carrying this message.
     */
    public static OkHttpClient provideOkHttpClient(AppPreferences schedulers, UserAgentProvider networkConfig) {
        return Preconditions.checkNotNull(HttpClients.createOkHttpClient(schedulers, networkConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves both providers in argument order, preferences first, on every call. Each call can
     * therefore build a separate client unless the caller caches the result, as the DoubleCheck in
     * DaggerNetworkComponent does.
     */
    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(schedulersProvider.get(), networkConfigProvider.get());
    }
}
