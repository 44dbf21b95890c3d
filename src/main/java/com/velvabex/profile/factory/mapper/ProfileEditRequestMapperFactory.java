/*
 * Supplies ProfileEditRequestMapper instances without any inputs. The factory is one shared object
 * held in a lazy holder class, yet each get() returns a new mapper.
 */
package com.velvabex.profile.factory.mapper;

import com.velvabex.profile.mapper.ProfileEditRequestMapper;
import dagger.internal.Factory;

public final class ProfileEditRequestMapperFactory implements Factory<ProfileEditRequestMapper> {
    @Override
    public ProfileEditRequestMapper get() {
        return provideInstance();
    }

    public static ProfileEditRequestMapper provideInstance() {
        return new ProfileEditRequestMapper();
    }

    public static ProfileEditRequestMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder once, on the first create() call.
     */
    private static final class SingletonHolder {
        private static final ProfileEditRequestMapperFactory INSTANCE = new ProfileEditRequestMapperFactory();
    }
}
