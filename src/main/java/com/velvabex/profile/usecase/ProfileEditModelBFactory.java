/*
 * Hands out ObserveSelfId objects, each wired to a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The three providers are captured once at construction, by the constructor
 * or the static create(). They are resolved only when get() runs, which then builds the object
 * through newInstance(), and nothing is cached between calls.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditModelBFactory implements Factory<ObserveSelfId> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Keeps the providers without resolving or null-checking them, so a null provider fails only
     * on the first get().
     */
    public ProfileEditModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ObserveSelfId get() {
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileEditModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileEditModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Plain construction with no provider lookup, usable where the caller already has the
     * dependencies in hand.
     */
    public static ObserveSelfId newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ObserveSelfId(profileRepository, threadExecutor, postExecutionThread);
    }
}
