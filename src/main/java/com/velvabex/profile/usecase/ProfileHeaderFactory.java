/*
 * Produces GetNominators objects wired to a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. Providers for those are captured in final fields when the factory is made,
 * either directly or via create(). get() then resolves them and builds a new GetNominators through
 * newInstance() on every call.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHeaderFactory implements Factory<GetNominators> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * No provider is called here; resolution is left entirely to get().
     */
    public ProfileHeaderFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Nothing is cached, so two calls give two distinct GetNominators, though they may share
     * whatever objects the providers return.
     */
    @Override
    public GetNominators get() {
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileHeaderFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileHeaderFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static, so construction can happen without a factory given already resolved dependencies.
     * get() relies on it as well.
     */
    public static GetNominators newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetNominators(profileRepository, threadExecutor, postExecutionThread);
    }
}
