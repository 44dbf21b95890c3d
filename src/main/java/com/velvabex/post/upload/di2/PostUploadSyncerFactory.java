/*
 * Dagger factory for SavePhotoUseCase, which, unlike the other upload use-case factories here,
 * also takes a MediaRepository alongside the upload repository, ThreadExecutor and
 * PostExecutionThread. The four providers are kept as given and resolved together on each get()
 * call.
 */
package com.velvabex.post.upload.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.post.upload.domain.PostUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadSyncerFactory implements Factory<SavePhotoUseCase> {
  private final Provider<PostUploadRepository> uploadProvider;

  private final Provider<MediaRepository> mediaProvider;

  private final Provider<ThreadExecutor> baseProvider;

  private final Provider<PostExecutionThread> baseSecondaryProvider;

  public PostUploadSyncerFactory(Provider<PostUploadRepository> uploadProvider, Provider<MediaRepository> mediaProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    this.uploadProvider = uploadProvider;
    this.mediaProvider = mediaProvider;
    this.baseProvider = baseProvider;
    this.baseSecondaryProvider = baseSecondaryProvider;
  }

  /**
   * Static equivalent of the constructor. The four providers must be passed in the same order.
   */
  public static PostUploadSyncerFactory create(Provider<PostUploadRepository> uploadProvider, Provider<MediaRepository> mediaProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    return new PostUploadSyncerFactory(uploadProvider, mediaProvider, baseProvider, baseSecondaryProvider);
  }

  /**
   * Direct construction from resolved values. The MediaRepository goes second, between the upload
   * repository and the executor, matching the SavePhotoUseCase constructor.
   */
  public static SavePhotoUseCase newInstance(PostUploadRepository uploads, MediaRepository media, ThreadExecutor base, PostExecutionThread baseSecondary) {
    return new SavePhotoUseCase(uploads, media, base, baseSecondary);
  }

  @Override
  public SavePhotoUseCase get() {
    // All four providers are asked on every call, so each result is a new SavePhotoUseCase, and
    // any shared repositories come only from how those providers are scoped.
    return newInstance(uploadProvider.get(), mediaProvider.get(), baseProvider.get(), baseSecondaryProvider.get());
  }
}
