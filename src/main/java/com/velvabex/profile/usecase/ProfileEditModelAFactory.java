/*
 * Builds GetNominatorsData from a ThreadExecutor, a PostExecutionThread and a ProfileRepository,
 * each obtained lazily through a javax.inject Provider. create() and the constructor store the
 * providers. get() resolves them and calls newInstance(), so every get() returns a separate
 * GetNominatorsData instance.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditModelAFactory implements Factory<GetNominatorsData> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileEditModelAFactory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public GetNominatorsData get() {
        // Unlike the other factories in this package, the arguments run executor, post-execution
        // thread, repository, matching the GetNominatorsData constructor. Keep this order in step
        // with newInstance().
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                profileRepositoryProvider.get());
    }

    public static ProfileEditModelAFactory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileEditModelAFactory(
                threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider);
    }

    /**
     * Static entry for callers that already hold resolved dependencies. No provider is involved,
     * so the caller decides which instances are shared.
     */
    public static GetNominatorsData newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProfileRepository profileRepository) {
        return new GetNominatorsData(threadExecutor, postExecutionThread, profileRepository);
    }
}
