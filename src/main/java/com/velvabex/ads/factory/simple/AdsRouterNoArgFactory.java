/*
 * Hands out new AdsEventMapper objects through one shared factory instance, since the mapper has
 * no constructor arguments.
 */
package com.velvabex.ads.factory.simple;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AdsRouterNoArgFactory implements Factory<AdsEventMapper> {
  @Override
  public AdsEventMapper get() {
    return provideInstance();
  }

  public static AdsEventMapper provideInstance() {
    return new AdsEventMapper();
  }

  public static AdsRouterNoArgFactory getInstance() {
    // The singleton is created when InstanceHolder is first loaded, so only on the first call
    // here.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AdsRouterNoArgFactory INSTANCE = new AdsRouterNoArgFactory();
  }
}
