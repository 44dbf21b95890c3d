/*
 * Dagger factory that returns a newly constructed BalanceApiToEntityMapper from every get(), while
 * create() serves one factory instance created on first use.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileDataSourceFactory implements Factory<BalanceApiToEntityMapper> {
  @Override
  public BalanceApiToEntityMapper get() {
    return newInstance();
  }

  public static ProfileDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceApiToEntityMapper newInstance() {
    return new BalanceApiToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileDataSourceFactory INSTANCE = new ProfileDataSourceFactory();
  }
}
