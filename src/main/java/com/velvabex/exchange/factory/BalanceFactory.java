/*
 * Dagger factory that builds a GetDominimCostWithProfileUseCase from four providers: a
 * ThreadExecutor, a PostExecutionThread, an ExchangeRepository and a ProfileRepository. create()
 * wraps the providers in a new factory. get() resolves each provider at call time and passes the
 * results, in that fixed order, to newInstance(), which calls the constructor. Every get() builds
 * a new use case, and whether its dependencies are shared is decided by the providers passed in.
 */
package com.velvabex.exchange.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceFactory implements Factory<GetDominimCostWithProfileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public BalanceFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Each call queries all four providers afresh, so any caching or scoping of the dependencies
   * belongs to the providers, not to this factory.
   */
  @Override
  public GetDominimCostWithProfileUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            exchangeRepositoryProvider.get(),
            profileRepositoryProvider.get());
  }

  public static BalanceFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BalanceFactory(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider,
        profileRepositoryProvider);
  }

  /**
   * The parameters are named like providers but are already-resolved instances, and their order
   * must match the use-case constructor exactly.
   */
  public static GetDominimCostWithProfileUseCase newInstance(
      ThreadExecutor threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider,
      ExchangeRepository exchangeRepositoryProvider,
      ProfileRepository profileRepositoryProvider) {
    return new GetDominimCostWithProfileUseCase(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider,
        profileRepositoryProvider);
  }
}
