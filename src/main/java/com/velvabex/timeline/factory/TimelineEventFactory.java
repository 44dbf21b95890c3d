/*
 * Supplies GetNewItemsCountUseCase instances to the injector by combining a TimelineRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor and create only keep the three
 * providers. get resolves each one and passes the results to newInstance in constructor order,
 * building a fresh use case on every call. newInstance also lets callers build one directly from
 * ready objects.
 */
package com.velvabex.timeline.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.timeline.contract.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineEventFactory implements Factory<GetNewItemsCountUseCase> {
  private final Provider<TimelineRepository> api;
  /**
   * schedulerProvider supplies the ThreadExecutor and connectivityChecker the PostExecutionThread,
   * whatever the names suggest.
   */
  private final Provider<ThreadExecutor> schedulerProvider;
  private final Provider<PostExecutionThread> connectivityChecker;

  public TimelineEventFactory(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    this.api = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectivityChecker = connectivityCheckerProvider;
  }

  public static TimelineEventFactory create(Provider<TimelineRepository> apiProvider,
      Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    return new TimelineEventFactory(apiProvider, schedulerProvider, connectivityCheckerProvider);
  }

  public static GetNewItemsCountUseCase newInstance(TimelineRepository timelineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNewItemsCountUseCase(timelineRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetNewItemsCountUseCase get() {
    // The argument order must match the GetNewItemsCountUseCase constructor, which takes the
    // repository first and the two executors after.
    return newInstance(api.get(), schedulerProvider.get(), connectivityChecker.get());
  }
}
