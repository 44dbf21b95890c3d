/*
 * Builds BranchRepositoryImpl, the object DaggerBranchComponent.getBranchApi() returns, from a
 * BranchDataSource and a BranchParamsMapper. get() reads the source provider before the mapper
 * provider and then calls the constructor proxy. The component caches the result with DoubleCheck,
 * so under that wiring one repository is built per component.
 */
package com.velvabex.branch.repository;

import com.velvabex.branch.mapper.BranchParamsMapper;
import com.velvabex.branch.data.remote.BranchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchUseCaseFactory implements Factory<BranchRepositoryImpl> {
  private final Provider<BranchDataSource> sourceProvider;

  private final Provider<BranchParamsMapper> workerProvider;

  public BranchUseCaseFactory(
      Provider<BranchDataSource> sourceProvider, Provider<BranchParamsMapper> workerProvider) {
    this.sourceProvider = sourceProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public BranchRepositoryImpl get() {
    // On first use, asking the source provider builds the whole remote chain, from the HTTP client
    // up to BranchDataSourceImpl, before the mapper is created.
    return newBranchRepositoryImpl(sourceProvider.get(), workerProvider.get());
  }

  public static BranchUseCaseFactory create(
      Provider<BranchDataSource> sourceProvider, Provider<BranchParamsMapper> workerProvider) {
    return new BranchUseCaseFactory(sourceProvider, workerProvider);
  }

  /** Proxies {@link BranchRepositoryImpl#BranchRepositoryImpl}. */
  public static BranchRepositoryImpl newBranchRepositoryImpl(
      BranchDataSource source, BranchParamsMapper worker) {
    return new BranchRepositoryImpl(source, worker);
  }
}
