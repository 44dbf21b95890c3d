/*
 * Hands out new AdsBidderMapper objects through one shared factory instance, since the mapper has
 * no constructor arguments.
 */
package com.velvabex.ads.factory.simple;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AdsNoArgFactory implements Factory<AdsBidderMapper> {
  @Override
  public AdsBidderMapper get() {
    return provideInstance();
  }

  public static AdsBidderMapper provideInstance() {
    return new AdsBidderMapper();
  }

  public static AdsNoArgFactory getInstance() {
    // Returns the lazily created singleton factory, while each get() still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AdsNoArgFactory INSTANCE = new AdsNoArgFactory();
  }
}
