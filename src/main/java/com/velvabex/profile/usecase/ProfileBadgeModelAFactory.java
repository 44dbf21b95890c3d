/*
 * Supplies IsSessionActive objects by resolving a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread from their javax.inject providers. The constructor and create() only keep
 * the providers. get() resolves them and passes the results to newInstance(), so each get() call
 * builds a new IsSessionActive.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBadgeModelAFactory implements Factory<IsSessionActive> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileBadgeModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public IsSessionActive get() {
        // All three providers are asked again on every call, in repository, executor, post-thread
        // order. Whether they hand back shared or new objects depends on how each provider is
        // bound.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileBadgeModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileBadgeModelAFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static, so a caller holding the three resolved dependencies can build one without the
     * factory. get() goes through it too, which keeps a single construction path.
     */
    public static IsSessionActive newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new IsSessionActive(profileRepository, threadExecutor, postExecutionThread);
    }
}
