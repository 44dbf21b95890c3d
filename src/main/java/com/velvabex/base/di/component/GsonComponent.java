/*
 * Dagger component that implements ChatFactory with one memoized Gson and one memoized Retrofit
 * GsonConverterFactory built from that same Gson. JSON handled through the converter and through
 * getGson therefore shares one configuration.
 */
package com.velvabex.base.di.component;

import com.google.gson.Gson;
import com.velvabex.base.di.core.GsonConverterFactoryFactory;
import com.velvabex.base.di.core.GsonFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonComponent implements ChatFactory {
    private Provider<Gson> gsonProvider;
    private Provider<GsonConverterFactory> converterFactoryProvider;

    private GsonComponent() {
        initialize();
    }

    public static GsonComponentBuilder builder() {
        return new GsonComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create());
        // Must follow the gsonProvider assignment, since the converter factory captures that
        // provider.
        this.converterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryFactory.create(gsonProvider));
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
        return converterFactoryProvider.get();
    }

    public static final class GsonComponentBuilder {
        private GsonComponentBuilder() {
        }

        /**
         * Creates a new component each time, with its own Gson.
         */
        public ChatFactory build() {
            return new GsonComponent();
        }
    }
}
