/*
 * Stateless factory for NominationsMapper: create always returns one shared factory instance,
 * while each get or createInstance call makes a new mapper.
 */
package com.velvabex.profile.presentation.mapper;

import dagger.internal.Factory;

public final class ProfileHelperFactory implements Factory<NominationsMapper> {

    @Override
    public NominationsMapper get() {
        return createInstance();
    }
    public static ProfileHelperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static NominationsMapper createInstance() {
        return new NominationsMapper();
    }

    /**
     * Holder class, so the shared factory is created lazily on the first create call, and class
     * initialisation guarantees there is only one.
     */
    private static final class SingletonHolder {
        private static final ProfileHelperFactory INSTANCE = new ProfileHelperFactory();
    }
}
