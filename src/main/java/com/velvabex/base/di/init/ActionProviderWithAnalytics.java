package com.velvabex.base.di.init;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.t;

public final class ActionProviderWithAnalytics implements Factory<kotlin.a0.c.a<t>> {
    /**
     * Returns the Fabric init action, built with preferences and analytics; a null action throws
     * NullPointerException.
     */
    public static kotlin.a0.c.a<t> provideAction(Context context, AppPreferences preferences, AnalyticsKit analytics) {
        return (kotlin.a0.c.a<t>) Preconditions.checkNotNull(SdkInitializers.initFabric(context, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
