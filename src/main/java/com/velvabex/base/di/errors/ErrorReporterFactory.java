/*
 * Dagger factory that builds a ScreensOpeningAdapter around the ScreenRouter its provider
 * supplies, creating a new adapter on every get().
 */
package com.velvabex.base.di.errors;

import com.velvabex.base.screen.ScreenRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReporterFactory implements Factory<ScreensOpeningAdapter> {
    private final Provider<ScreenRouter> appConfigProvider;

    public ErrorReporterFactory(Provider<ScreenRouter> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    @Override public ScreensOpeningAdapter get() {
        return createReporter(appConfigProvider.get());
    }

    public static ErrorReporterFactory create(Provider<ScreenRouter> appConfigProvider) {
        return new ErrorReporterFactory(appConfigProvider);
    }

    /**
     * Passes the router straight to the adapter constructor; a null router is passed through
     * unchecked.
     */
    public static ScreensOpeningAdapter createReporter(ScreenRouter router) {
        return new ScreensOpeningAdapter(router);
    }
}
