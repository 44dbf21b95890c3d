/*
 * Follows the same pattern for SessionMapper: create() always hands back the one factory from the
 * holder, and each get() constructs a new mapper.
 */
package com.velvabex.profile.factory.mapper;

import com.velvabex.profile.mapper.SessionMapper;
import dagger.internal.Factory;

public final class SessionMapperFactory implements Factory<SessionMapper> {
    @Override
    public SessionMapper get() {
        return provideInstance();
    }

    public static SessionMapper provideInstance() {
        return new SessionMapper();
    }

    public static SessionMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final SessionMapperFactory INSTANCE = new SessionMapperFactory();
    }
}
