/*
 * Turns a ProfileCache provider into a new ProfileCacheRepository on each get(), through the
 * static create; the provider-taking create builds the factory itself.
 */
package com.velvabex.profile.data.repository;

import com.velvabex.profile.cache.ProfileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ProfileCacheRepository> {
    private final Provider<ProfileCache> sourceProvider;

    public DataSourceFactory(Provider<ProfileCache> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ProfileCacheRepository get() {
        // Nothing is kept between calls.
        return create(sourceProvider.get());
    }

    public static ProfileCacheRepository create(ProfileCache source) {
        return new ProfileCacheRepository(source);
    }

    public static DataSourceFactory create(Provider<ProfileCache> sourceProvider) {
        return new DataSourceFactory(sourceProvider);
    }
}
