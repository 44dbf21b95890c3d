package com.velvabex.base.di.init;

import android.content.Context;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionProviderWithSettings implements Factory<Function0<Unit>> {
    /**
     * Returns the device attestation init action built from context and preferences; a null action
     * throws NullPointerException.
     */
    public static Function0<Unit> provideAction(Context context, AppPreferences preferences) {
        return (Function0<Unit>) Preconditions.checkNotNull(SdkInitializers.initDeviceAttestation(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
