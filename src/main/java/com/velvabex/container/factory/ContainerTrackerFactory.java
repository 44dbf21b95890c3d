/*
 * Supplies a new MasterToMasterProfileMapper on each get, with no dependencies. It is the third
 * input that ContainerViewModelFactory passes when building a MasterProfileMapper.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerTrackerFactory implements Factory<MasterToMasterProfileMapper> {
  @Override
  public MasterToMasterProfileMapper get() {
    return newInstance();
  }

  public static ContainerTrackerFactory getInstance() {
    return ContainerTrackerFactoryHolder.instance;
  }

  public static MasterToMasterProfileMapper newInstance() {
    return new MasterToMasterProfileMapper();
  }

  private static final class ContainerTrackerFactoryHolder {
    private static final ContainerTrackerFactory instance = new ContainerTrackerFactory();
  }
}
