/*
 * Creates PhonebookContactMapper objects for Dagger with no dependencies, through one shared
 * factory instance.
 */
package com.velvabex.settings.presentation.mapper;

import dagger.internal.Factory;

public final class SettingsStateFactory implements Factory<PhonebookContactMapper> {

    @Override
    public PhonebookContactMapper get() {
        // Each call constructs a new mapper; only the factory is a single instance.
        return newInstance();
    }

    public static SettingsStateFactory getInstance() {
        return InstanceHolder.instance;
    }
    public static PhonebookContactMapper newInstance() {
        return new PhonebookContactMapper();
    }

    private static final class InstanceHolder {
        private static final SettingsStateFactory instance = new SettingsStateFactory();
    }
}
