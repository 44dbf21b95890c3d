/*
 * Supplies a new MajorProfileMapper on each get, with no dependencies. This type is the first of
 * the four inputs that ContainerViewModelFactory passes when it builds a MasterProfileMapper.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerLauncherFactory implements Factory<MajorProfileMapper> {
  @Override
  public MajorProfileMapper get() {
    return newInstance();
  }

  public static ContainerLauncherFactory getInstance() {
    return ContainerLauncherFactoryHolder.instance;
  }

  public static MajorProfileMapper newInstance() {
    return new MajorProfileMapper();
  }

  private static final class ContainerLauncherFactoryHolder {
    private static final ContainerLauncherFactory instance = new ContainerLauncherFactory();
  }
}
