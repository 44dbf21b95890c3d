/*
 * Supplies the value of BlockchainScreen.getScreenName() as a Dagger Factory<String>. create()
 * returns one shared instance that the holder class builds on first use, and both get() and
 * provideConfigValue() throw a NullPointerException with the given message when that value is
 * null.
 */
package com.velvabex.presentation.blockchain.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {

    private static final class InstanceHolder {
        private static final ConfigStringFactory INSTANCE = new ConfigStringFactory();
    }

    public static ConfigStringFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideConfigValue() {
        return Preconditions.checkNotNull(BlockchainScreen.getScreenName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideConfigValue();
    }
}
