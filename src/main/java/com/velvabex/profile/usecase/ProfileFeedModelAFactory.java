/*
 * Creates CheckVerified objects from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The factory holds one Provider per dependency. get() pulls a value from
 * each in turn and passes them to the static newInstance(), which calls the CheckVerified
 * constructor, so repeated get() calls never return the same CheckVerified.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedModelAFactory implements Factory<CheckVerified> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileFeedModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public CheckVerified get() {
        // Provider.get() runs three times per call. If a provider throws, no CheckVerified is
        // built and the exception passes straight to the caller.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same parameters in the same order.
     */
    public static ProfileFeedModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileFeedModelAFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static CheckVerified newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckVerified(profileRepository, threadExecutor, postExecutionThread);
    }
}
