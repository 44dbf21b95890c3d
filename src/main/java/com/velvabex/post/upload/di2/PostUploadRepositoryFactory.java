/*
 * Dagger factory that yields RetryUploadUseCase instances wired with the upload repository, the
 * background ThreadExecutor and the PostExecutionThread, each taken from a stored provider. The
 * use case itself is built only inside get().
 */
package com.velvabex.post.upload.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.post.upload.domain.PostUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadRepositoryFactory implements Factory<RetryUploadUseCase> {
  private final Provider<PostUploadRepository> uploadProvider;

  private final Provider<ThreadExecutor> baseProvider;

  private final Provider<PostExecutionThread> baseSecondaryProvider;

  public PostUploadRepositoryFactory(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    this.uploadProvider = uploadProvider;
    this.baseProvider = baseProvider;
    this.baseSecondaryProvider = baseSecondaryProvider;
  }

  /**
   * Static creation path equivalent to the constructor, keeping the same provider order.
   */
  public static PostUploadRepositoryFactory create(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    return new PostUploadRepositoryFactory(uploadProvider, baseProvider, baseSecondaryProvider);
  }

  /**
   * Direct construction from resolved dependencies, bypassing the providers. The order is
   * repository, executor, post-execution thread.
   */
  public static RetryUploadUseCase newInstance(PostUploadRepository uploads, ThreadExecutor base, PostExecutionThread baseSecondary) {
    return new RetryUploadUseCase(uploads, base, baseSecondary);
  }

  @Override
  public RetryUploadUseCase get() {
    // Every call resolves the three providers anew and constructs a separate RetryUploadUseCase.
    // The factory keeps no state beyond the providers.
    return newInstance(uploadProvider.get(), baseProvider.get(), baseSecondaryProvider.get());
  }
}
