/*
 * Stateless factory that returns a new ProfileMapper on each get; create always returns the same
 * shared factory.
 */
package com.velvabex.profile.presentation.mapper;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<ProfileMapper> {

    @Override
    public ProfileMapper get() {
        return createInstance();
    }
    public static ProfileStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfileMapper createInstance() {
        return new ProfileMapper();
    }

    /**
     * Lazily initialised holder; the JVM creates INSTANCE once, when create first touches this
     * class.
     */
    private static final class SingletonHolder {
        private static final ProfileStateFactory INSTANCE = new ProfileStateFactory();
    }
}
