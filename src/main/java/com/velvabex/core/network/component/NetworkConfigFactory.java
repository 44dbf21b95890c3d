/*
 * Supplies a UserAgentProvider created from a Context by UserAgentFactory.createUserAgent, in the
 * form of a Dagger Factory.
 */
package com.velvabex.core.network.component;

import android.content.Context;

import com.velvabex.base.data.network.UserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConfigFactory implements Factory<UserAgentProvider> {
    private final Provider<Context> contextProvider;

    public NetworkConfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkConfigFactory create(Provider<Context> contextProvider) {
        return new NetworkConfigFactory(contextProvider);
    }

    public static UserAgentProvider provideNetworkConfig(Context context) {
        return Preconditions.checkNotNull(UserAgentFactory.createUserAgent(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the context and builds a new user agent on every call; DaggerNetworkComponent wraps
     * this factory in DoubleCheck so that it runs only once there. A null result fails with a
     * NullPointerException.
     */
    @Override
    public UserAgentProvider get() {
        return provideNetworkConfig(contextProvider.get());
    }
}
