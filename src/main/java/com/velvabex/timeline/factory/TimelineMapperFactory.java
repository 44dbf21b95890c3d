/*
 * Produces GetTimelineSummaryUseCase objects for the injector from three providers: a
 * TimelineRepository, a ThreadExecutor and a PostExecutionThread. create wraps the providers in a
 * factory instance. Each get resolves all three and forwards them to newInstance, which constructs
 * the use case. No instance is kept, so the same factory yields a new use case on each request.
 */
package com.velvabex.timeline.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.timeline.contract.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineMapperFactory implements Factory<GetTimelineSummaryUseCase> {
  private final Provider<TimelineRepository> api;
  private final Provider<ThreadExecutor> schedulerProvider;
  /**
   * Holds the PostExecutionThread provider despite its name, and schedulerProvider holds the
   * ThreadExecutor one.
   */
  private final Provider<PostExecutionThread> connectivityChecker;

  public TimelineMapperFactory(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    this.api = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectivityChecker = connectivityCheckerProvider;
  }

  public static TimelineMapperFactory create(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    return new TimelineMapperFactory(apiProvider, schedulerProvider, connectivityCheckerProvider);
  }

  public static GetTimelineSummaryUseCase newInstance(TimelineRepository timelineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetTimelineSummaryUseCase(timelineRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetTimelineSummaryUseCase get() {
    // Every call resolves the providers afresh, so the objects the use case receives follow each
    // provider's own scoping.
    return newInstance(api.get(), schedulerProvider.get(), connectivityChecker.get());
  }
}
