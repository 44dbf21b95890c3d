/*
 * Creates FeedItemMapper objects for Dagger with no dependencies, through one shared factory
 * instance.
 */
package com.velvabex.settings.presentation.mapper;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<FeedItemMapper> {

    @Override
    public FeedItemMapper get() {
        // Each call returns a new mapper, even though the factory itself is shared.
        return newInstance();
    }

    public static SettingsPresenterFactory getInstance() {
        return InstanceHolder.instance;
    }
    public static FeedItemMapper newInstance() {
        return new FeedItemMapper();
    }

    private static final class InstanceHolder {
        private static final SettingsPresenterFactory instance = new SettingsPresenterFactory();
    }
}
