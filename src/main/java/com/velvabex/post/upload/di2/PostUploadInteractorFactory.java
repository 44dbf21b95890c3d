/*
 * Dagger factory that supplies a ClearUploadsUseCase built from three providers: the upload
 * repository, the background ThreadExecutor and the PostExecutionThread. The providers are only
 * stored at construction and are queried each time get() runs.
 */
package com.velvabex.post.upload.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.post.upload.domain.PostUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadInteractorFactory implements Factory<ClearUploadsUseCase> {
  private final Provider<PostUploadRepository> uploadProvider;

  private final Provider<ThreadExecutor> baseProvider;

  private final Provider<PostExecutionThread> baseSecondaryProvider;

  public PostUploadInteractorFactory(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    this.uploadProvider = uploadProvider;
    this.baseProvider = baseProvider;
    this.baseSecondaryProvider = baseSecondaryProvider;
  }

  public static PostUploadInteractorFactory create(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    return new PostUploadInteractorFactory(uploadProvider, baseProvider, baseSecondaryProvider);
  }

  /**
   * Builds directly from ready values without providers. The argument order must match the
   * ClearUploadsUseCase constructor.
   */
  public static ClearUploadsUseCase newInstance(PostUploadRepository uploads, ThreadExecutor base, PostExecutionThread baseSecondary) {
    return new ClearUploadsUseCase(uploads, base, baseSecondary);
  }

  @Override
  public ClearUploadsUseCase get() {
    // Keeps no instance: each call asks all three providers and constructs a new use case, so any
    // sharing must come from how the providers or this factory are scoped.
    return newInstance(uploadProvider.get(), baseProvider.get(), baseSecondaryProvider.get());
  }
}
