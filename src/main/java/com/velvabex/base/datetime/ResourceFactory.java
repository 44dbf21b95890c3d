/*
 * Dagger-style factory that creates a new ClipboardHelper on every get, using the Context its
 * provider supplies. provideInstance builds one directly from a Context already at hand.
 */
package com.velvabex.base.datetime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceFactory implements Factory<ClipboardHelper> {
    private final Provider<Context> contextProvider;

    public ResourceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceFactory create(Provider<Context> contextProvider) {
        return new ResourceFactory(contextProvider);
    }

    public static ClipboardHelper provideInstance(Context context) {
        return new ClipboardHelper(context);
    }

    @Override
    public ClipboardHelper get() {
        return provideInstance(contextProvider.get());
    }
}
