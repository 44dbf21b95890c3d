package com.velvabex.base.di.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no cached value, so every get() asks the holder for its Context again.
 */
public final class ContextFactory implements Factory<Context> {
    private final RxPermissionsHolder module;

    public ContextFactory(RxPermissionsHolder module) {
        this.module = module;
    }

    public static ContextFactory create(RxPermissionsHolder module) {
        return new ContextFactory(module);
    }

    /**
     * A null Context from the holder throws NullPointerException here instead of being injected.
     */
    public static Context provideContext(RxPermissionsHolder module) {
        return (Context) Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
