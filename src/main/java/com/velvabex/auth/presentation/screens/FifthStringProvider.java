/*
 * Supplies the String from NicknameScreenTags.screenName() to Dagger through one shared factory
 * instance; get() forwards to the static method, which reads screenName() on every call.
 */
package com.velvabex.auth.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FifthStringProvider implements Factory<String> {
    public static FifthStringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideFifthString() {
        String string = NicknameScreenTags.screenName();
        // Preconditions turns a null screenName() result into a NullPointerException with this
        // message, so the null never reaches injection.
        Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideFifthString();
    }

    // Shared instance, created on first use.
    private static final class InstanceHolder {
        private static final FifthStringProvider INSTANCE = new FifthStringProvider();
    }
}
