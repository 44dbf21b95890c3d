/*
 * Dagger factory that builds AppPreferences from a Context and a Gson, each fetched from its
 * provider when get() runs.
 */
package com.velvabex.base.di.storage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public StorageFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Unscoped within this class: every call constructs a separate AppPreferences with a freshly
     * requested Context and Gson.
     */
    @Override public AppPreferences get() {
        return createStorage(contextProvider.get(), gsonProvider.get());
    }

    public static StorageFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new StorageFactory(contextProvider, gsonProvider);
    }

    /**
     * Context goes first and Gson second, matching the AppPreferences constructor.
     */
    public static AppPreferences createStorage(Context context, Gson gson) {
        return new AppPreferences(context, gson);
    }
}
