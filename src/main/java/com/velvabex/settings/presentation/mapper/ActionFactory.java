/*
 * Creates ProfileMapper objects for Dagger with no dependencies, through one shared factory
 * instance.
 */
package com.velvabex.settings.presentation.mapper;

import dagger.internal.Factory;

public final class ActionFactory implements Factory<ProfileMapper> {

    @Override
    public ProfileMapper get() {
        return newInstance();
    }

    public static ActionFactory getInstance() {
        return InstanceHolder.instance;
    }
    public static ProfileMapper newInstance() {
        return new ProfileMapper();
    }

    /**
     * The JVM loads this holder, creating the single factory, on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final ActionFactory instance = new ActionFactory();
    }
}
