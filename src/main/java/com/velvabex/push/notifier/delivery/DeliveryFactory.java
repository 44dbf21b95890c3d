/*
 * Builds a PushTokenRepositoryImpl from the network state provider and the push token API,
 * fetching both from their providers on each get and passing them to newInstance. It keeps no
 * instance itself; PushComponent wraps it in DoubleCheck so one repository is shared.
 */
package com.velvabex.push.notifier.delivery;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.push.subscription.token.api.PushTokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFactory implements Factory<PushTokenRepositoryImpl> {
    private final Provider<NetworkStateProvider> apiProvider;

    private final Provider<PushTokenApi> deliveryRepositoryProvider;

    /**
     * The first provider is stored as apiProvider but yields the NetworkStateProvider; the second
     * yields the PushTokenApi.
     */
    public DeliveryFactory(Provider<NetworkStateProvider> provider, Provider<PushTokenApi> provider2) {
        this.apiProvider = provider;
        this.deliveryRepositoryProvider = provider2;
    }

    public static DeliveryFactory create(Provider<NetworkStateProvider> provider, Provider<PushTokenApi> provider2) {
        return new DeliveryFactory(provider, provider2);
    }

    public static PushTokenRepositoryImpl newInstance(NetworkStateProvider networkStateProvider, PushTokenApi pushTokenApi) {
        return new PushTokenRepositoryImpl(networkStateProvider, pushTokenApi);
    }

    @Override // javax.inject.Provider
    public PushTokenRepositoryImpl get() {
        return newInstance(this.apiProvider.get(), this.deliveryRepositoryProvider.get());
    }
}
