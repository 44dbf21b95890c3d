/*
 * Creates NavigationPresenter objects with a no-argument constructor. create() returns one shared
 * factory, and both get() and providePresenter() build a new presenter on every call, so any
 * caching must come from a wrapper such as DoubleCheck.
 */
package com.velvabex.auth.presentation.navigation;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<NavigationPresenter> {
    public static PresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NavigationPresenter providePresenter() {
        return new NavigationPresenter();
    }

    @Override
    public NavigationPresenter get() {
        return providePresenter();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
