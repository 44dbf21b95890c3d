/*
 * Builds UpdateProfileMedia objects from four dependencies: a ProfileRepository, a
 * MediaRepository, a ThreadExecutor and a PostExecutionThread. The constructor and create() store
 * one Provider for each. get() resolves the four in that order and passes them to newInstance(),
 * which calls the UpdateProfileMedia constructor, so each get() gives a new object.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileGalleryModelBFactory implements Factory<UpdateProfileMedia> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Source of the media repository handed to UpdateProfileMedia as its second constructor
     * argument.
     */
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileGalleryModelBFactory(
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
    public UpdateProfileMedia get() {
        // Four Provider.get() calls happen per invocation. If any throws, the values already
        // resolved are dropped and no UpdateProfileMedia is built.
        return newInstance(
                profileRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileGalleryModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileGalleryModelBFactory(
                profileRepositoryProvider,
                mediaRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Parameters follow the same order as the providers in get() and the arguments of the
     * UpdateProfileMedia constructor. A caller with resolved dependencies can use this directly
     * without the factory.
     */
    public static UpdateProfileMedia newInstance(
            ProfileRepository profileRepository,
            MediaRepository mediaRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateProfileMedia(
                profileRepository, mediaRepository, threadExecutor, postExecutionThread);
    }
}
