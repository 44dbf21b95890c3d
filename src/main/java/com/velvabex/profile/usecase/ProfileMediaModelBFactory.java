/*
 * Produces SyncCommunities objects from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. It keeps a Provider for each and defers resolving them until get(), which
 * forwards the three values to newInstance(). The constructor and the static create() differ only
 * in how the factory itself is obtained.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMediaModelBFactory implements Factory<SyncCommunities> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores providers only. A null provider is not caught here and fails later in get().
     */
    public ProfileMediaModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Returns a new SyncCommunities on each call, resolving the providers afresh every time.
     */
    @Override
    public SyncCommunities get() {
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileMediaModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileMediaModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Constructs SyncCommunities directly from resolved dependencies in repository, executor,
     * post-execution thread order.
     */
    public static SyncCommunities newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SyncCommunities(profileRepository, threadExecutor, postExecutionThread);
    }
}
