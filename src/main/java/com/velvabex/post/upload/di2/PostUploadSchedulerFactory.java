/*
 * Dagger factory that creates ResumeUploadUseCase objects from providers of the upload repository,
 * the background ThreadExecutor and the PostExecutionThread. The providers are stored unchanged
 * and only resolved when get() is invoked.
 */
package com.velvabex.post.upload.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.post.upload.domain.PostUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadSchedulerFactory implements Factory<ResumeUploadUseCase> {
  private final Provider<PostUploadRepository> uploadProvider;

  private final Provider<ThreadExecutor> baseProvider;

  private final Provider<PostExecutionThread> baseSecondaryProvider;

  public PostUploadSchedulerFactory(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    this.uploadProvider = uploadProvider;
    this.baseProvider = baseProvider;
    this.baseSecondaryProvider = baseSecondaryProvider;
  }

  /**
   * Static equivalent of the constructor, with the provider order unchanged.
   */
  public static PostUploadSchedulerFactory create(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    return new PostUploadSchedulerFactory(uploadProvider, baseProvider, baseSecondaryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies in the order its constructor expects.
   */
  public static ResumeUploadUseCase newInstance(PostUploadRepository uploads, ThreadExecutor base, PostExecutionThread baseSecondary) {
    return new ResumeUploadUseCase(uploads, base, baseSecondary);
  }

  @Override
  public ResumeUploadUseCase get() {
    // No caching happens here: each call queries all three providers and returns a new
    // ResumeUploadUseCase.
    return newInstance(uploadProvider.get(), baseProvider.get(), baseSecondaryProvider.get());
  }
}
