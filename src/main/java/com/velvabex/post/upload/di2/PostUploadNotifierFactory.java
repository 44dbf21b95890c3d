/*
 * Dagger factory for GetUploadsUseCase that holds providers for the upload repository, the
 * background ThreadExecutor and the PostExecutionThread, and resolves them lazily. Nothing is
 * fetched from the providers until get() is called.
 */
package com.velvabex.post.upload.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.post.upload.domain.PostUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadNotifierFactory implements Factory<GetUploadsUseCase> {
  private final Provider<PostUploadRepository> uploadProvider;

  private final Provider<ThreadExecutor> baseProvider;

  private final Provider<PostExecutionThread> baseSecondaryProvider;

  public PostUploadNotifierFactory(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    this.uploadProvider = uploadProvider;
    this.baseProvider = baseProvider;
    this.baseSecondaryProvider = baseSecondaryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * naming the constructor.
   */
  public static PostUploadNotifierFactory create(Provider<PostUploadRepository> uploadProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> baseSecondaryProvider) {
    return new PostUploadNotifierFactory(uploadProvider, baseProvider, baseSecondaryProvider);
  }

  /**
   * Lets callers or tests pass concrete dependencies straight to the GetUploadsUseCase constructor
   * in the same order.
   */
  public static GetUploadsUseCase newInstance(PostUploadRepository uploads, ThreadExecutor base, PostExecutionThread baseSecondary) {
    return new GetUploadsUseCase(uploads, base, baseSecondary);
  }

  @Override
  public GetUploadsUseCase get() {
    // Each call resolves every provider again and returns a fresh use case. Repeated calls do not
    // return the same object unless the providers or the binding are scoped.
    return newInstance(uploadProvider.get(), baseProvider.get(), baseSecondaryProvider.get());
  }
}
