/*
 * Factory that passes a Context and AppPreferences, each drawn from its provider, to
 * SdkInitializers.initDeviceAttestation and returns the resulting Function0 without running it.
 */
package com.velvabex.base.di.init;

import android.content.Context;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionProviderWithSettings implements Factory<Function0<Unit>> {
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public ActionProviderWithSettings(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Function0<Unit> get() {
        // Both providers are queried again on every get.
        return provideAction(contextProvider.get(), preferencesProvider.get());
    }

    public static Function0<Unit> provideAction(Context context, AppPreferences preferences) {
        // A null result from initDeviceAttestation throws NullPointerException here rather than
        // reaching the caller.
        return Preconditions.checkNotNull(SdkInitializers.initDeviceAttestation(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
