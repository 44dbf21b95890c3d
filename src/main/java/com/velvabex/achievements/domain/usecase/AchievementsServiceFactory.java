/*
 * Supplies GetAchievementsUseCase objects built from an AchievementsRepository, a ThreadExecutor
 * and a PostExecutionThread. The static create() wraps three providers in a factory, and get()
 * resolves them on each call and delegates to newInstance. Callers therefore get a fresh use case
 * every time unless they cache the result themselves. newInstance is the single place that calls
 * the constructor, so a change to its parameters has to be mirrored only there and in get().
 */
package com.velvabex.achievements.domain.usecase;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsServiceFactory implements Factory<GetAchievementsUseCase> {
    private final Provider<AchievementsRepository> cacheProvider;
    private final Provider<ThreadExecutor> appSchedulersProvider;
    private final Provider<PostExecutionThread> appExecutorsProvider;

    public AchievementsServiceFactory(Provider<AchievementsRepository> cacheProvider, Provider<ThreadExecutor> appSchedulersProvider, Provider<PostExecutionThread> appExecutorsProvider) {
        this.cacheProvider = cacheProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public GetAchievementsUseCase get() {
        return newInstance(cacheProvider.get(), appSchedulersProvider.get(), appExecutorsProvider.get());
    }

    public static AchievementsServiceFactory create(Provider<AchievementsRepository> cacheProvider, Provider<ThreadExecutor> appSchedulersProvider, Provider<PostExecutionThread> appExecutorsProvider) {
        return new AchievementsServiceFactory(cacheProvider, appSchedulersProvider, appExecutorsProvider);
    }

    /**
     * Bypasses the providers entirely, for use when the three values already exist.
     */
    public static GetAchievementsUseCase newInstance(AchievementsRepository cacheRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetAchievementsUseCase(cacheRepository, threadExecutor, postExecutionThread);
    }
}
