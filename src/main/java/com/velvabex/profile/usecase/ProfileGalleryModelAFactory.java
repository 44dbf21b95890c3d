/*
 * Constructs GetProfileByNickName objects that depend on a ProfileRepository, a ThreadExecutor and
 * a PostExecutionThread. Each dependency arrives as a javax.inject Provider kept in a final field.
 * get() resolves all three at call time and forwards them to newInstance(), the single place where
 * the GetProfileByNickName constructor is called.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileGalleryModelAFactory implements Factory<GetProfileByNickName> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the providers untouched. Nothing is resolved yet, so a null or failing provider is
     * only noticed once get() runs.
     */
    public ProfileGalleryModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetProfileByNickName get() {
        // Each call resolves the providers afresh and returns a new GetProfileByNickName.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileGalleryModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileGalleryModelAFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetProfileByNickName newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProfileByNickName(profileRepository, threadExecutor, postExecutionThread);
    }
}
