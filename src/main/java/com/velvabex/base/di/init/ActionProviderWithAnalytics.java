/*
 * Factory that combines a Context, AppPreferences and AnalyticsKit, each drawn from its own
 * provider, into the Function0 built by SdkInitializers.initFabric. The action is returned without
 * being run, and a null result throws NullPointerException.
 */
package com.velvabex.base.di.init;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionProviderWithAnalytics implements Factory<Function0<Unit>> {
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<AnalyticsKit> analyticsProvider;

    public ActionProviderWithAnalytics(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider, Provider<AnalyticsKit> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Function0<Unit> get() {
        // All three providers are queried on every get, in parameter order, and initFabric is
        // called again each time.
        return provideAction(contextProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }

    /**
     * Static so the action can be built from values already resolved, without a factory instance.
     */
    public static Function0<Unit> provideAction(Context context, AppPreferences preferences, AnalyticsKit analytics) {
        return Preconditions.checkNotNull(SdkInitializers.initFabric(context, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
