/*
 * Builds GetLastUpdateCountUseCase instances for dependency injection. Unlike the other timeline
 * use case factories, it takes four providers, with AppPreferences placed ahead of the
 * TimelineRepository, ThreadExecutor and PostExecutionThread. create stores the providers. get
 * resolves all four and passes them to newInstance, which forwards them to the use case
 * constructor in the same order. Nothing is cached, so each get returns a new use case.
 */
package com.velvabex.timeline.factory;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.timeline.contract.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineUseCaseFactory implements Factory<GetLastUpdateCountUseCase> {
  /**
   * Despite its name, this field holds the AppPreferences provider. Likewise, connectivityChecker
   * holds the PostExecutionThread provider.
   */
  private final Provider<AppPreferences> profileRepository;
  private final Provider<TimelineRepository> api;
  private final Provider<ThreadExecutor> schedulerProvider;
  private final Provider<PostExecutionThread> connectivityChecker;

  public TimelineUseCaseFactory(Provider<AppPreferences> profileRepositoryProvider,
      Provider<TimelineRepository> apiProvider, Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    this.profileRepository = profileRepositoryProvider;
    this.api = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectivityChecker = connectivityCheckerProvider;
  }

  public static TimelineUseCaseFactory create(Provider<AppPreferences> profileRepositoryProvider,
      Provider<TimelineRepository> apiProvider, Provider<ThreadExecutor> schedulerProvider,
      Provider<PostExecutionThread> connectivityCheckerProvider) {
    return new TimelineUseCaseFactory(profileRepositoryProvider, apiProvider, schedulerProvider, connectivityCheckerProvider);
  }

  public static GetLastUpdateCountUseCase newInstance(AppPreferences appPreferences,
      TimelineRepository timelineRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetLastUpdateCountUseCase(appPreferences, timelineRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetLastUpdateCountUseCase get() {
    // Argument order must stay preferences, repository, thread executor, post-execution thread to
    // match the constructor. Each provider is resolved anew on every call.
    return newInstance(profileRepository.get(), api.get(), schedulerProvider.get(), connectivityChecker.get());
  }
}
