/*
 * Supplies a new ContainerEntityMapper on each get, with no dependencies. getInstance hands out
 * one shared factory, initialized by the JVM the first time the holder class is used.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerStateFactory implements Factory<ContainerEntityMapper> {
  @Override
  public ContainerEntityMapper get() {
    return newInstance();
  }

  public static ContainerStateFactory getInstance() {
    return ContainerStateFactoryHolder.instance;
  }

  public static ContainerEntityMapper newInstance() {
    return new ContainerEntityMapper();
  }

  private static final class ContainerStateFactoryHolder {
    private static final ContainerStateFactory instance = new ContainerStateFactory();
  }
}
