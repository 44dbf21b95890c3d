/*
 * Makes IsSelfVerified objects that take a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The factory is a thin holder of three Providers. get() resolves them on
 * demand and calls the static newInstance(), which is the one place the IsSelfVerified constructor
 * is invoked.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsModelAFactory implements Factory<IsSelfVerified> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Nothing is resolved during construction, so creating the factory never calls any provider.
     */
    public ProfileSettingsModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public IsSelfVerified get() {
        // Each call yields a distinct IsSelfVerified, and an exception from any provider
        // propagates unchanged.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Same as calling the constructor, offered as a static entry with matching parameters.
     */
    public static ProfileSettingsModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileSettingsModelAFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static IsSelfVerified newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new IsSelfVerified(profileRepository, threadExecutor, postExecutionThread);
    }
}
