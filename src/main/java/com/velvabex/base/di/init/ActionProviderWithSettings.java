package com.velvabex.base.di.init;

import android.content.Context;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.t;

public final class ActionProviderWithSettings implements Factory<kotlin.a0.c.a<t>> {
    /**
     * Returns the device attestation init action built from context and preferences; a null action
     * throws NullPointerException.
     */
    public static kotlin.a0.c.a<t> provideAction(Context context, AppPreferences preferences) {
        return (kotlin.a0.c.a<t>) Preconditions.checkNotNull(SdkInitializers.initDeviceAttestation(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
