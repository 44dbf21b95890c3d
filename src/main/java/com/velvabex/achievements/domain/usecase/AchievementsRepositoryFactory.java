/*
 * Supplies GetAchievementUseCase objects for the single-achievement graph. get() takes one
 * AchievementsRepository, one ThreadExecutor and one PostExecutionThread from its providers and
 * forwards them to newInstance, which builds a new use case on every call. In
 * DaggerAchievementsComponent this factory backs achievementsRepositoryProvider, which is the
 * first argument to the presenter factory.
 */
package com.velvabex.achievements.domain.usecase;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsRepositoryFactory implements Factory<GetAchievementUseCase> {
    private final Provider<AchievementsRepository> cacheProvider;
    private final Provider<ThreadExecutor> appSchedulersProvider;
    private final Provider<PostExecutionThread> appExecutorsProvider;

    public AchievementsRepositoryFactory(Provider<AchievementsRepository> cacheProvider, Provider<ThreadExecutor> appSchedulersProvider, Provider<PostExecutionThread> appExecutorsProvider) {
        this.cacheProvider = cacheProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public GetAchievementUseCase get() {
        // If any provider throws, for example a bridging provider whose source returned null, this
        // get() fails before any use case is built.
        return newInstance(cacheProvider.get(), appSchedulersProvider.get(), appExecutorsProvider.get());
    }

    public static AchievementsRepositoryFactory create(Provider<AchievementsRepository> cacheProvider, Provider<ThreadExecutor> appSchedulersProvider, Provider<PostExecutionThread> appExecutorsProvider) {
        return new AchievementsRepositoryFactory(cacheProvider, appSchedulersProvider, appExecutorsProvider);
    }

    public static GetAchievementUseCase newInstance(AchievementsRepository cacheRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetAchievementUseCase(cacheRepository, threadExecutor, postExecutionThread);
    }
}
