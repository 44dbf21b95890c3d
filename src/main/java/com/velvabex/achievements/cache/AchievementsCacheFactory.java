/*
 * Builds an AchievementsRepositoryImpl for Dagger's object graph from a cache-side
 * AchievementsCacheRepository and a remote AchievementsRemoteRepository. get() pulls one value
 * from each stored provider and hands both to newInstance, which calls the constructor, so every
 * get() yields a new repository.
 */
package com.velvabex.achievements.cache;

import com.velvabex.achievements.core.factory.AchievementsCacheRepository;
import com.velvabex.achievements.core.factory.AchievementsRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsCacheFactory implements Factory<AchievementsRepositoryImpl> {
    private final Provider<AchievementsCacheRepository> cacheProvider;
    private final Provider<AchievementsRemoteRepository> serviceProvider;

    public AchievementsCacheFactory(Provider<AchievementsCacheRepository> cacheProvider, Provider<AchievementsRemoteRepository> serviceProvider) {
        this.cacheProvider = cacheProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AchievementsRepositoryImpl get() {
        // The cache provider is read before the service provider, and both are queried on every
        // call, so any reuse of the two inputs depends on the providers themselves.
        return newInstance(cacheProvider.get(), serviceProvider.get());
    }

    public static AchievementsCacheFactory create(Provider<AchievementsCacheRepository> cacheProvider, Provider<AchievementsRemoteRepository> serviceProvider) {
        return new AchievementsCacheFactory(cacheProvider, serviceProvider);
    }

    public static AchievementsRepositoryImpl newInstance(AchievementsCacheRepository cacheRepository, AchievementsRemoteRepository serviceRepository) {
        return new AchievementsRepositoryImpl(cacheRepository, serviceRepository);
    }
}
