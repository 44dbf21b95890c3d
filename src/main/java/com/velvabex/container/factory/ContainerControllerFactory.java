/*
 * Supplies a new ContainerDomainMapper on every get; its constructor takes no arguments.
 * getInstance shares one factory, which is created when getInstance first loads the nested holder
 * class.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerControllerFactory implements Factory<ContainerDomainMapper> {
  @Override
  public ContainerDomainMapper get() {
    return newInstance();
  }

  public static ContainerControllerFactory getInstance() {
    return ContainerControllerFactoryHolder.instance;
  }

  public static ContainerDomainMapper newInstance() {
    return new ContainerDomainMapper();
  }

  private static final class ContainerControllerFactoryHolder {
    private static final ContainerControllerFactory instance = new ContainerControllerFactory();
  }
}
