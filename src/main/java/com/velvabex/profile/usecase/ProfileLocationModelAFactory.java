/*
 * Supplies GetProfileWithRefCode objects built from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The three Providers are kept from construction. get() resolves each, in
 * repository, executor, post-thread order, and hands them to newInstance(), which performs the
 * actual GetProfileWithRefCode construction.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocationModelAFactory implements Factory<GetProfileWithRefCode> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Providers are kept as given with no null check, so a null one surfaces only as a
     * NullPointerException from get().
     */
    public ProfileLocationModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetProfileWithRefCode get() {
        // A fresh GetProfileWithRefCode comes back each time, since nothing is stored between
        // calls.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static alternative to the constructor with identical parameters. It adds no checks or
     * caching.
     */
    public static ProfileLocationModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileLocationModelAFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetProfileWithRefCode newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProfileWithRefCode(profileRepository, threadExecutor, postExecutionThread);
    }
}
