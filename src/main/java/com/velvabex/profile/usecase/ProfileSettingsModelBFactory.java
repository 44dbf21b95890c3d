/*
 * Creates ConnectCommunitySession objects from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. Providers for the three are captured once, through the constructor or
 * create(), and resolved only inside get(), which then delegates to newInstance(). Because nothing
 * is cached, each get() returns a new ConnectCommunitySession.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsModelBFactory implements Factory<ConnectCommunitySession> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The providers are stored without a null check, so a null provider only fails when get()
     * calls it.
     */
    public ProfileSettingsModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ConnectCommunitySession get() {
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileSettingsModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileSettingsModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static construction for callers with resolved dependencies. It takes them in repository,
     * executor, post-execution thread order, the same order get() resolves them in.
     */
    public static ConnectCommunitySession newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ConnectCommunitySession(profileRepository, threadExecutor, postExecutionThread);
    }
}
