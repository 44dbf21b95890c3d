/*
 * Dagger factory that builds a NetworkStateProvider from the Context its provider supplies.
 */
package com.velvabex.base.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<NetworkStateProvider> {
    private final Provider<Context> contextProvider;

    public NetworkClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Unscoped: each call asks the provider for a Context and returns a new NetworkStateProvider.
     */
    @Override public NetworkStateProvider get() {
        return provideClient(contextProvider.get());
    }

    public static NetworkClientFactory create(Provider<Context> contextProvider) {
        return new NetworkClientFactory(contextProvider);
    }

    /**
     * Static entry point that callers can use with a ready Context, without a factory instance.
     */
    public static NetworkStateProvider provideClient(Context context) {
        return new NetworkStateProvider(context);
    }
}
