/*
 * Dagger factory that obtains SharedPreferences for the Context its provider supplies, via
 * PreferencesModule.createPreferences.
 */
package com.velvabex.base.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Resolves the Context and calls the module on every request; this class caches nothing.
     */
    @Override public SharedPreferences get() {
        return provideSharedPreferences(contextProvider.get());
    }

    public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // A null from the module becomes a NullPointerException here instead of a later failure in
        // a dependent.
        return Preconditions.checkNotNull(PreferencesModule.createPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
