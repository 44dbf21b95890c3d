/*
 * Dagger-style factory that builds a new BranchKeyProvider from the Context its provider supplies.
 * The static provideInstance lets callers that already hold a Context skip the provider.
 */
package com.velvabex.base.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<BranchKeyProvider> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BranchKeyProvider provideInstance(Context context) {
        return new BranchKeyProvider(context);
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    @Override
    public BranchKeyProvider get() {
        // Nothing is cached: every call asks the provider for a Context again and constructs a
        // fresh instance.
        return provideInstance(contextProvider.get());
    }
}
