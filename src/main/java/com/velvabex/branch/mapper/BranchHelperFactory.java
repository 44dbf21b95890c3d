/*
 * Supplies new BranchDataMapper instances through a no-argument factory. Because it holds no
 * state, create() hands out one shared factory from a holder class, while get() still builds a new
 * mapper on each call.
 */
package com.velvabex.branch.mapper;

import dagger.internal.Factory;

public final class BranchHelperFactory implements Factory<BranchDataMapper> {
  @Override
  public BranchDataMapper get() {
    return newBranchDataMapper();
  }

  public static BranchHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchDataMapper newBranchDataMapper() {
    return new BranchDataMapper();
  }

  private static final class InstanceHolder {
    private static final BranchHelperFactory INSTANCE = new BranchHelperFactory();
  }
}
