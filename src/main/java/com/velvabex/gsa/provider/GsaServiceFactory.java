/*
 * Builds a GoogleSignInHandler from an Android Context and a GoogleClientIdProvider for
 * Dagger-style injection. get() pulls a value from each provider on every call and passes both to
 * newInstance, so each call yields a new handler. create() and newInstance let generated code skip
 * either the instance or the providers.
 */
package com.velvabex.gsa.provider;

import android.content.Context;

import com.velvabex.gsa.provider2.GoogleClientIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsaServiceFactory implements Factory<GoogleSignInHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<GoogleClientIdProvider> configProvider;

    public GsaServiceFactory(Provider<Context> contextProvider, Provider<GoogleClientIdProvider> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static GsaServiceFactory create(Provider<Context> contextProvider, Provider<GoogleClientIdProvider> configProvider) {
        return new GsaServiceFactory(contextProvider, configProvider);
    }

    public static GoogleSignInHandler newInstance(android.content.Context context, GoogleClientIdProvider config) {
        return new GoogleSignInHandler(context, config);
    }

    @Override
    public GoogleSignInHandler get() {
        // The Context provider is queried before the config provider, and neither result is kept
        // by this factory.
        return newInstance(contextProvider.get(), configProvider.get());
    }
}
