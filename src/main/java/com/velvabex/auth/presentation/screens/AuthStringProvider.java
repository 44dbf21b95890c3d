/*
 * Supplies the String from AgeScreenTags.screenName() to Dagger through one shared factory
 * instance; get() calls screenName() again each time instead of caching the value.
 */
package com.velvabex.auth.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthStringProvider implements Factory<String> {
    public static AuthStringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideAuthString() {
        String string = AgeScreenTags.screenName();
        // Dagger's Preconditions throws a NullPointerException with this message if screenName()
        // returns null, so injection never receives null here.
        Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideAuthString();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final AuthStringProvider INSTANCE = new AuthStringProvider();
    }
}
