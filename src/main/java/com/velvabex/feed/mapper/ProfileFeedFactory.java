/*
 * Builds PostProfileMapper objects from two profile-package mappers, a
 * ShortProfileApiToEntityMapper and a NominationsApiEntityMapper. The providers are held until
 * get(), which resolves the short profile provider first and the nominations provider second, then
 * passes both to newInstance(). newInstance() can also be called with mappers already at hand,
 * which skips the providers.
 */
package com.velvabex.feed.mapper;

import com.velvabex.profile.mapper.NominationsApiEntityMapper;
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedFactory implements Factory<PostProfileMapper>  {
    /**
     * Read at each get() call, so the short profile mapper is obtained lazily rather than at
     * construction.
     */
    private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;
    private final Provider<NominationsApiEntityMapper> nominationsMapperProvider;

    public ProfileFeedFactory(
            Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
            Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
        this.shortProfileMapperProvider = shortProfileMapperProvider;
        this.nominationsMapperProvider = nominationsMapperProvider;
    }

    @Override
    public PostProfileMapper get() {
        return newInstance(shortProfileMapperProvider.get(), nominationsMapperProvider.get());
    }

    public static ProfileFeedFactory create(
            Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
            Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
        return new ProfileFeedFactory(shortProfileMapperProvider, nominationsMapperProvider);
    }

    public static PostProfileMapper newInstance(
            ShortProfileApiToEntityMapper shortProfileMapper,
            NominationsApiEntityMapper nominationsMapper) {
        return new PostProfileMapper(shortProfileMapper, nominationsMapper);
    }
}
