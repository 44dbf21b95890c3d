/*
 * Creates UpdateProfileAvatar objects from a ProfileRepository, a MediaRepository, a
 * ThreadExecutor and a PostExecutionThread. It has the same shape as the UpdateProfileMedia
 * factory: four providers are held in final fields and resolved only when get() runs. The values
 * are then passed to the static newInstance(), which calls the UpdateProfileAvatar constructor. No
 * instance is kept, so every get() builds a new one.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocationModelBFactory implements Factory<UpdateProfileAvatar> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Supplies the media repository that UpdateProfileAvatar receives second, after the profile
     * repository.
     */
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileLocationModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public UpdateProfileAvatar get() {
        // Resolution happens in field order. An exception from any provider stops the call before
        // UpdateProfileAvatar is constructed.
        return newInstance(
                profileRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileLocationModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileLocationModelBFactory(
                profileRepositoryProvider,
                mediaRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Usable directly with ready-made dependencies. The four parameters keep the same order that
     * get() passes them in.
     */
    public static UpdateProfileAvatar newInstance(
            ProfileRepository profileRepository,
            MediaRepository mediaRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateProfileAvatar(
                profileRepository, mediaRepository, threadExecutor, postExecutionThread);
    }
}
