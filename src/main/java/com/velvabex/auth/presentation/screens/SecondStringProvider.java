/*
 * Supplies the String from AvatarScreenTags.screenName() to Dagger through one shared factory
 * instance; each get() goes through provideSecondString() and reads screenName() again.
 */
package com.velvabex.auth.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondStringProvider implements Factory<String> {
    public static SecondStringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideSecondString() {
        String string = AvatarScreenTags.screenName();
        // Preconditions throws a NullPointerException with this message when screenName() returns
        // null, so the injected value is never null.
        Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideSecondString();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final SecondStringProvider INSTANCE = new SecondStringProvider();
    }
}
