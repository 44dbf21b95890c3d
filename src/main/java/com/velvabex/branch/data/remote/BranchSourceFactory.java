/*
 * Creates a BranchDataSourceImpl around a BranchRemoteSource taken from the wrapped provider. In
 * DaggerBranchComponent that provider is the cached BranchRemoteImpl, so data sources built there
 * share one remote object.
 */
package com.velvabex.branch.data.remote;

import com.velvabex.branch.remote.BranchRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchSourceFactory implements Factory<BranchDataSourceImpl> {
  private final Provider<BranchRemoteSource> dataProvider;

  public BranchSourceFactory(Provider<BranchRemoteSource> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BranchDataSourceImpl get() {
    // A direct get() builds a new data source each time; sharing comes only from a caching wrapper
    // such as DoubleCheck placed around this factory.
    return newBranchDataSourceImpl(dataProvider.get());
  }

  public static BranchSourceFactory create(Provider<BranchRemoteSource> dataProvider) {
    return new BranchSourceFactory(dataProvider);
  }

  /** Proxies {@link BranchDataSourceImpl#BranchDataSourceImpl}. */
  public static BranchDataSourceImpl newBranchDataSourceImpl(BranchRemoteSource data) {
    return new BranchDataSourceImpl(data);
  }
}
