/*
 * Supplies the String from CreateProfileScreenTags.screenName() to Dagger through one shared
 * factory instance; provideSixthString() is called on each get() and reads screenName() afresh.
 */
package com.velvabex.auth.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SixthStringProvider implements Factory<String> {
    public static SixthStringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideSixthString() {
        String string = CreateProfileScreenTags.screenName();
        // Preconditions throws a NullPointerException carrying this message if screenName() gives
        // null, so injection never receives a null String.
        Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideSixthString();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final SixthStringProvider INSTANCE = new SixthStringProvider();
    }
}
