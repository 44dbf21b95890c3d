/*
 * Supplies a new ContainerDetailsMapper on each get, with no dependencies. It is the second of the
 * four inputs ContainerViewModelFactory hands to the MasterProfileMapper constructor.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerPresenterFactory implements Factory<ContainerDetailsMapper> {
  @Override
  public ContainerDetailsMapper get() {
    return newInstance();
  }

  public static ContainerPresenterFactory getInstance() {
    return ContainerPresenterFactoryHolder.instance;
  }

  public static ContainerDetailsMapper newInstance() {
    return new ContainerDetailsMapper();
  }

  private static final class ContainerPresenterFactoryHolder {
    private static final ContainerPresenterFactory instance = new ContainerPresenterFactory();
  }
}
