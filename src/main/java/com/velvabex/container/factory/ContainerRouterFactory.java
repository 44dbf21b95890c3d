/*
 * Supplies a new ContainerIdentityMapper on each get; the mapper has no constructor arguments.
 * getInstance returns one shared factory, created when its holder class is first touched.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerRouterFactory implements Factory<ContainerIdentityMapper> {
  @Override
  public ContainerIdentityMapper get() {
    return newInstance();
  }

  public static ContainerRouterFactory getInstance() {
    return ContainerRouterFactoryHolder.instance;
  }

  public static ContainerIdentityMapper newInstance() {
    return new ContainerIdentityMapper();
  }

  private static final class ContainerRouterFactoryHolder {
    private static final ContainerRouterFactory instance = new ContainerRouterFactory();
  }
}
