/*
 * Builds BranchRemoteImpl from a BranchApi and an ApiErrorHandler, each pulled from its provider
 * on every get() call. It performs no caching or null checks itself. DaggerBranchComponent wraps
 * it in DoubleCheck, so one remote object per component shares the cached BranchApi.
 */
package com.velvabex.branch.remote;

import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepositoryFactory implements Factory<BranchRemoteImpl> {
  private final Provider<BranchApi> dataSourceProvider;

  private final Provider<ApiErrorHandler> errorMapperProvider;

  public BranchRepositoryFactory(
      Provider<BranchApi> dataSourceProvider, Provider<ApiErrorHandler> errorMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BranchRemoteImpl get() {
    // The API provider is asked before the error handler. Under the component's wiring, the first
    // such call is what builds the HTTP client, converter and Retrofit.
    return newBranchRemoteImpl(dataSourceProvider.get(), errorMapperProvider.get());
  }

  public static BranchRepositoryFactory create(
      Provider<BranchApi> dataSourceProvider, Provider<ApiErrorHandler> errorMapperProvider) {
    return new BranchRepositoryFactory(dataSourceProvider, errorMapperProvider);
  }

  /** Proxies {@link BranchRemoteImpl#BranchRemoteImpl}. */
  public static BranchRemoteImpl newBranchRemoteImpl(
      BranchApi dataSource, ApiErrorHandler errorMapper) {
    return new BranchRemoteImpl(dataSource, errorMapper);
  }
}
