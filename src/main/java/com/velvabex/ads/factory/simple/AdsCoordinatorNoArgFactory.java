/*
 * Hands out new AdsConfigMapper objects through one shared factory instance, since the mapper
 * needs no dependencies.
 */
package com.velvabex.ads.factory.simple;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AdsCoordinatorNoArgFactory implements Factory<AdsConfigMapper> {
  @Override
  public AdsConfigMapper get() {
    return provideInstance();
  }

  public static AdsConfigMapper provideInstance() {
    return new AdsConfigMapper();
  }

  public static AdsCoordinatorNoArgFactory getInstance() {
    // The holder class creates the factory on first use, and JVM class initialization makes that
    // creation happen once.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AdsCoordinatorNoArgFactory INSTANCE = new AdsCoordinatorNoArgFactory();
  }
}
