/*
 * Supplies a new SettingsMapper on every request and needs no inputs.
 */
package com.velvabex.settings.mapper;

import dagger.internal.Factory;

public final class SettingsObjectFactory implements Factory<SettingsMapper> {

    @Override
    public SettingsMapper get() {
        return provideSettingsObject();
    }

    /**
     * The holder delays creating the single factory until create() first touches it, and class
     * initialization runs it once.
     */
    private static final class InstanceHolder {
        private static final SettingsObjectFactory INSTANCE = new SettingsObjectFactory();
    }

    public static SettingsObjectFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingsMapper provideSettingsObject() {
        return new SettingsMapper();
    }
}
