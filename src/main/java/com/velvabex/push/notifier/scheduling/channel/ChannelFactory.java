/*
 * Builds a PushTokenRegistrar around a PushTokenRepository taken from its provider on each get,
 * and newInstance does the same from a ready value. PushComponent caches this factory's output
 * with DoubleCheck and exposes it as TokenRegistrar.
 */
package com.velvabex.push.notifier.scheduling.channel;

import com.velvabex.push.notifier.delivery.PushTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelFactory implements Factory<PushTokenRegistrar> {
    private final Provider<PushTokenRepository> repositoryProvider;

    public ChannelFactory(Provider<PushTokenRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ChannelFactory create(Provider<PushTokenRepository> provider) {
        return new ChannelFactory(provider);
    }

    public static PushTokenRegistrar newInstance(PushTokenRepository pushTokenRepository) {
        return new PushTokenRegistrar(pushTokenRepository);
    }

    @Override // javax.inject.Provider
    public PushTokenRegistrar get() {
        return newInstance(this.repositoryProvider.get());
    }
}
