/*
 * Dagger factory that hands out the Context held by a ContextHolder, reading it anew on each
 * get().
 */
package com.velvabex.base.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ContextHolder module;

    public ContextFactory(ContextHolder module) {
        this.module = module;
    }

    @Override public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(ContextHolder module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ContextHolder module) {
        // Fails fast with NullPointerException when the holder returns a null Context, so
        // dependents never receive null.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
