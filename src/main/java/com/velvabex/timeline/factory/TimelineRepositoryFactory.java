/*
 * Creates GetTimelineUseCase instances for the injector from a TimelineRepository, a
 * ThreadExecutor and a PostExecutionThread, each reached through a provider. The static create
 * stores the providers. get resolves them and delegates to newInstance, which passes them to the
 * use case constructor in the same order. Each get produces a separate use case, since nothing is
 * cached.
 */
package com.velvabex.timeline.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.timeline.contract.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRepositoryFactory implements Factory<GetTimelineUseCase> {
  /**
   * api supplies the TimelineRepository. connectivityChecker supplies the PostExecutionThread, not
   * a connectivity object.
   */
  private final Provider<TimelineRepository> api;
  private final Provider<ThreadExecutor> schedulerProvider;
  private final Provider<PostExecutionThread> connectivityChecker;

  public TimelineRepositoryFactory(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    this.api = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectivityChecker = connectivityCheckerProvider;
  }

  public static TimelineRepositoryFactory create(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    return new TimelineRepositoryFactory(apiProvider, schedulerProvider, connectivityCheckerProvider);
  }

  public static GetTimelineUseCase newInstance(TimelineRepository timelineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetTimelineUseCase(timelineRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetTimelineUseCase get() {
    // Provider lookups happen on every call, so sharing of the repository and executors is decided
    // by their scoping elsewhere.
    return newInstance(api.get(), schedulerProvider.get(), connectivityChecker.get());
  }
}
