/*
 * Supplies GpsInfoPreferences objects built from a Context. contextProvider is read only inside
 * get, and each get call constructs a new preferences object. newInstance skips the provider for
 * callers that already have a Context.
 */
package com.velvabex.locationaccessflow.data.gpsinfo.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorageFactory implements Factory<GpsInfoPreferences> {
    private final Provider<Context> contextProvider;

    public LocalStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GpsInfoPreferences get() {
        return newInstance(this.contextProvider.get());
    }

    public static LocalStorageFactory create(Provider<Context> contextProvider) {
        return new LocalStorageFactory(contextProvider);
    }

    public static GpsInfoPreferences newInstance(Context context) {
        return new GpsInfoPreferences(context);
    }
}
