/*
 * Builds IsRuleAcceptedUseCase objects from a repository, a ThreadExecutor and a
 * PostExecutionThread. create only stores the three providers. get() pulls one value from each
 * provider, in that order, and hands them to newInstance. Every get() therefore makes a new use
 * case from whatever the providers return at that moment.
 */
package com.velvabex.gdpr.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprControllerFactory implements Factory<IsRuleAcceptedUseCase> {
  private final Provider<GdprRepository> gdprProvider;

  private final Provider<ThreadExecutor> dependencyProvider;

  private final Provider<PostExecutionThread> helperProvider;

  public GdprControllerFactory(Provider<GdprRepository> gdprProvider,
      Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
    this.gdprProvider = gdprProvider;
    this.dependencyProvider = dependencyProvider;
    this.helperProvider = helperProvider;
  }

  public static GdprControllerFactory create(Provider<GdprRepository> gdprProvider,
      Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
    return new GdprControllerFactory(gdprProvider, dependencyProvider, helperProvider);
  }

  /**
   * Lets callers construct the use case from ready values without going through any providers.
   */
  public static IsRuleAcceptedUseCase newInstance(GdprRepository gdpr, ThreadExecutor dependency,
      PostExecutionThread helper) {
    return new IsRuleAcceptedUseCase(gdpr, dependency, helper);
  }

  @Override
  public IsRuleAcceptedUseCase get() {
    // Not memoized: two get() calls return two distinct use cases, and a provider that throws
    // stops construction.
    return newInstance(gdprProvider.get(), dependencyProvider.get(), helperProvider.get());
  }
}
