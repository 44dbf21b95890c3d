/*
 * Dagger factory that turns the Gson from its provider into a Retrofit GsonConverterFactory via
 * GsonModule.createConverterFactory, rejecting a null result.
 */
package com.velvabex.base.di.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final Provider<Gson> gsonProvider;

    public GsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * Requests a Gson and calls the module method on every call; the factory keeps no result of
     * its own.
     */
    @Override public GsonConverterFactory get() {
        return provideGsonConverterFactory(gsonProvider.get());
    }

    public static GsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
        return new GsonConverterFactoryFactory(gsonProvider);
    }

    public static GsonConverterFactory provideGsonConverterFactory(
            Gson gson) {
        // A null from the module raises NullPointerException with the given message rather than
        // reaching Retrofit.
        return Preconditions.checkNotNull(GsonModule.createConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
