/*
 * Builds an UpdateProfilePhotoUseCase from a MediaRepository, a ProfileRepository, a
 * ThreadExecutor and a PostExecutionThread. The four providers are held from construction and
 * resolved only inside get(), which hands their values to the static newInstance. Callers that
 * already hold the four values can call newInstance directly.
 */
package com.velvabex.settings.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFactory implements Factory<UpdateProfilePhotoUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> networkProvider;
    private final Provider<PostExecutionThread> cacheProvider;

    public FeedFactory(Provider<MediaRepository> mediaRepositoryProvider,
                       Provider<ProfileRepository> profileRepositoryProvider,
                       Provider<ThreadExecutor> networkProvider,
                       Provider<PostExecutionThread> cacheProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static FeedFactory create(Provider<MediaRepository> mediaRepositoryProvider,
                                     Provider<ProfileRepository> profileRepositoryProvider,
                                   Provider<ThreadExecutor> networkProvider,
                                   Provider<PostExecutionThread> cacheProvider) {
        return new FeedFactory(mediaRepositoryProvider, profileRepositoryProvider, networkProvider, cacheProvider);
    }

    /**
     * The constructor receives the media repository, the profile repository, the executor and the
     * post-execution thread in that order. Nothing in this method checks for null, so a null
     * argument is passed on as is.
     */
    public static UpdateProfilePhotoUseCase newInstance(MediaRepository mediaRepository,
                                                        ProfileRepository profileRepository,
                                                  ThreadExecutor session,
                                                  PostExecutionThread postExecutionThread) {
        return new UpdateProfilePhotoUseCase(mediaRepository, profileRepository, session, postExecutionThread);
    }

    @Override
    public UpdateProfilePhotoUseCase get() {
        // Providers are queried in argument order, one call each, and every get() produces a
        // separate use case instance.
        return newInstance(mediaRepositoryProvider.get(), profileRepositoryProvider.get(), networkProvider.get(), cacheProvider.get());
    }
}
