/*
 * Factory that exposes the Context held by a ContextHolder. It reads the Context from the holder
 * on each get and fails with NullPointerException if the holder returns null.
 */
package com.velvabex.base.di.context;

import com.velvabex.base.di.core.ContextHolder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ContextHolder module;

    public ContextFactory(ContextHolder module) {
        this.module = module;
    }

    public static ContextFactory create(ContextHolder module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ContextHolder module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
