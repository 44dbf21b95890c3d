/*
 * Supplies the Android Context held by a ContextModule: each get() calls providesContext() on the
 * stored module and rejects a null result with NullPointerException.
 */
package com.velvabex.court.component.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ContextModule component;

    public ContextFactory(ContextModule component) {
        this.component = component;
    }

    @Override
    public Context get() {
        return provideContext(component);
    }

    public static Context provideContext(ContextModule instance) {
        return Preconditions.checkNotNull(instance.providesContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; a null module is accepted here but makes get() fail.
     */
    public static ContextFactory create(ContextModule component) {
        return new ContextFactory(component);
    }
}
