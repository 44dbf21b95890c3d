/*
 * Produces a new RelinkSocialSession on each get() call, built from a ProfileRepository, a
 * ThreadExecutor and a PostExecutionThread. Providers for all three are held in final fields set
 * once by the constructor or by create(). get() resolves them only at call time, then delegates
 * construction to newInstance().
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBadgeModelBFactory implements Factory<RelinkSocialSession> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * No provider is checked for null here, so a null one only surfaces as a NullPointerException
     * when get() dereferences it.
     */
    public ProfileBadgeModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public RelinkSocialSession get() {
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileBadgeModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileBadgeModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Both get() and outside callers construct through this method, so the RelinkSocialSession
     * constructor call lives in one place.
     */
    public static RelinkSocialSession newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RelinkSocialSession(profileRepository, threadExecutor, postExecutionThread);
    }
}
