/*
 * Supplies ScheduleNotificationUseCase instances to the dependency graph from a PushRepository, a
 * ThreadExecutor and a PostExecutionThread. create() only captures the providers. Each get() pulls
 * one value from each provider and constructs a new use case through newInstance, which can also
 * be called directly with ready instances.
 */
package com.velvabex.push.di2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.push.domain.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSenderFactory implements Factory<ScheduleNotificationUseCase> {
  private final Provider<PushRepository> store;

  private final Provider<ThreadExecutor> settings;

  private final Provider<PostExecutionThread> cache;

  public PushSenderFactory(Provider<PushRepository> store, Provider<ThreadExecutor> settings,
      Provider<PostExecutionThread> cache) {

    this.store = store;
    this.settings = settings;
    this.cache = cache;
  }

  public static PushSenderFactory create(Provider<PushRepository> store,
      Provider<ThreadExecutor> settings, Provider<PostExecutionThread> cache) {

    return new PushSenderFactory(store, settings, cache);
  }

  /**
   * Arguments go to the constructor in the order repository, executor, post-execution thread.
   */
  public static ScheduleNotificationUseCase newInstance(PushRepository store,
      ThreadExecutor settings, PostExecutionThread cache) {

    return new ScheduleNotificationUseCase(store, settings, cache);
  }

  @Override
  public ScheduleNotificationUseCase get() {

    return newInstance(store.get(), settings.get(), cache.get());
  }
}
