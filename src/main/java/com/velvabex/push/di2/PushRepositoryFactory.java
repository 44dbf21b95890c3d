/*
 * Dagger factory for SendNotificationUseCase, built from a PushRepository, a ThreadExecutor and a
 * PostExecutionThread. The providers are stored at construction but only resolved inside get(),
 * which forwards the three values to newInstance. Because newInstance calls the constructor, every
 * get() returns a new use case.
 */
package com.velvabex.push.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.push.domain.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepositoryFactory implements Factory<SendNotificationUseCase> {
  private final Provider<PushRepository> store;

  /**
   * settings carries the ThreadExecutor and cache the PostExecutionThread, whatever their names
   * suggest.
   */
  private final Provider<ThreadExecutor> settings;

  private final Provider<PostExecutionThread> cache;

  public PushRepositoryFactory(Provider<PushRepository> store,
      Provider<ThreadExecutor> settings,
      Provider<PostExecutionThread> cache) {

    this.store = store;
    this.settings = settings;
    this.cache = cache;
  }

  public static PushRepositoryFactory create(Provider<PushRepository> store,
      Provider<ThreadExecutor> settings,
      Provider<PostExecutionThread> cache) {

    return new PushRepositoryFactory(store, settings, cache);
  }

  public static SendNotificationUseCase newInstance(PushRepository store,
      ThreadExecutor settings,
      PostExecutionThread cache) {

    return new SendNotificationUseCase(store, settings, cache);
  }

  @Override
  public SendNotificationUseCase get() {

    return newInstance(store.get(), settings.get(), cache.get());
  }
}
