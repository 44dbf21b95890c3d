/*
 * Supplies LastLocationPreferences objects built from a Context. The Context is fetched from
 * contextProvider only inside get, and each get call constructs a new preferences object.
 * newInstance does the same from a Context the caller passes in.
 */
package com.velvabex.locationprovider.cache.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSourceFactory implements Factory<LastLocationPreferences> {
    private final Provider<Context> contextProvider;

    public LocationSourceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LastLocationPreferences get() {
        return newInstance(this.contextProvider.get());
    }

    public static LocationSourceFactory create(Provider<Context> contextProvider) {
        return new LocationSourceFactory(contextProvider);
    }

    public static LastLocationPreferences newInstance(Context context) {
        return new LastLocationPreferences(context);
    }
}
