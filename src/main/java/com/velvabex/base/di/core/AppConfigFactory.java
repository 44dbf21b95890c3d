/*
 * Dagger factory with no inputs that supplies the ScreenRouter returned by ConfigModule.create(),
 * shared through one lazily created factory instance.
 */
package com.velvabex.base.di.core;

import com.velvabex.base.screen.ScreenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<ScreenRouter> {
    @Override public ScreenRouter get() {
        return provideAppConfig();
    }

    public static AppConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScreenRouter provideAppConfig() {
        // Throws NullPointerException with this message if ConfigModule.create() returns null.
        return Preconditions.checkNotNull(ConfigModule.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AppConfigFactory INSTANCE = new AppConfigFactory();
    }
}
