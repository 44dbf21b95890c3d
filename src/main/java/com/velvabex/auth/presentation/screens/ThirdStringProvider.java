/*
 * Supplies the String from GenderScreenTags.screenName() to Dagger through one shared factory
 * instance; nothing is cached, so every get() reads screenName() again.
 */
package com.velvabex.auth.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdStringProvider implements Factory<String> {
    public static ThirdStringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideThirdString() {
        String string = GenderScreenTags.screenName();
        // When screenName() returns null, Preconditions throws a NullPointerException with this
        // message, so the returned String is never null.
        Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideThirdString();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final ThirdStringProvider INSTANCE = new ThirdStringProvider();
    }
}
