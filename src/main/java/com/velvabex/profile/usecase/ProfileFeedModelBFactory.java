/*
 * Yields ObserveProfile objects built from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread, each supplied through a Provider so resolution waits until get().
 * Construction itself sits in the static newInstance(), which get() calls with the resolved
 * values. create() and the constructor only record the providers, and each get() returns a new
 * ObserveProfile.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedModelBFactory implements Factory<ObserveProfile> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileFeedModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ObserveProfile get() {
        // Resolution order is repository, then executor, then post-execution thread, the same
        // order newInstance() takes them.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileFeedModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileFeedModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Skips providers entirely, so a caller can pass ready-made dependencies straight to the
     * ObserveProfile constructor.
     */
    public static ObserveProfile newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ObserveProfile(profileRepository, threadExecutor, postExecutionThread);
    }
}
