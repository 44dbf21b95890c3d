/*
 * Supplies a new ContainerIdentityDomainMapper on each get; the mapper needs no dependencies.
 * getInstance returns a single factory object, created lazily when the holder class is first
 * loaded.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerCoordinatorFactory implements Factory<ContainerIdentityDomainMapper> {
  @Override
  public ContainerIdentityDomainMapper get() {
    return newInstance();
  }

  public static ContainerCoordinatorFactory getInstance() {
    return ContainerCoordinatorFactoryHolder.instance;
  }

  public static ContainerIdentityDomainMapper newInstance() {
    return new ContainerIdentityDomainMapper();
  }

  private static final class ContainerCoordinatorFactoryHolder {
    private static final ContainerCoordinatorFactory instance = new ContainerCoordinatorFactory();
  }
}
