/*
 * Builds a BranchParamsMapper around a BranchDataMapper taken from the wrapped provider. In
 * DaggerBranchComponent that provider is BranchHelperFactory, so each get() here also yields a
 * fresh BranchDataMapper, with no caching at this level.
 */
package com.velvabex.branch.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchWorkerFactory implements Factory<BranchParamsMapper> {
  private final Provider<BranchDataMapper> helperProvider;

  public BranchWorkerFactory(Provider<BranchDataMapper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public BranchParamsMapper get() {
    return newBranchParamsMapper(helperProvider.get());
  }

  public static BranchWorkerFactory create(Provider<BranchDataMapper> helperProvider) {
    return new BranchWorkerFactory(helperProvider);
  }

  /** Proxies {@link BranchParamsMapper#BranchParamsMapper}. */
  public static BranchParamsMapper newBranchParamsMapper(BranchDataMapper helper) {
    return new BranchParamsMapper(helper);
  }
}
