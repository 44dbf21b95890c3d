/*
 * Builds SendDataUseCase for injection from four providers: the analytics repository, app
 * preferences, a thread executor and a post-execution thread. get() asks each provider anew and
 * passes the results by position to newInstance, which calls the use case constructor. Whether the
 * pieces are shared or fresh depends on the providers passed to create.
 */
package com.velvabex.analytics.domain.usecase;

import com.velvabex.analytics.domain.repository.AnalyticsRepository;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<SendDataUseCase> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  private final Provider<AppPreferences> analyticsProvider;

  private final Provider<ThreadExecutor> schedulerProvider;

  private final Provider<PostExecutionThread> contextProvider;

  public PresenterFactory(
      Provider<AnalyticsRepository> repositoryProvider, Provider<AppPreferences> analyticsProvider, Provider<ThreadExecutor> schedulerProvider, Provider<PostExecutionThread> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendDataUseCase get() {
    // Each call yields a new use case, even when the providers return shared objects.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static PresenterFactory create(
      Provider<AnalyticsRepository> repositoryProvider, Provider<AppPreferences> analyticsProvider, Provider<ThreadExecutor> schedulerProvider, Provider<PostExecutionThread> contextProvider) {
    return new PresenterFactory(repositoryProvider, analyticsProvider, schedulerProvider, contextProvider);
  }

  /**
   * Static, so code that already holds the four objects can build the use case without any
   * providers.
   */
  public static SendDataUseCase newInstance(AnalyticsRepository repository, AppPreferences analytics,
      ThreadExecutor scheduler, PostExecutionThread context) {
    return new SendDataUseCase(repository, analytics, scheduler, context);
  }
}
