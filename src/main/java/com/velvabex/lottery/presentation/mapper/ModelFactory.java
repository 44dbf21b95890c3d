/*
 * A single shared factory instance returns a new PurchaserProfileMapper on every get call. The
 * mapper takes no dependencies.
 */
package com.velvabex.lottery.presentation.mapper;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PurchaserProfileMapper> {
  @Override
  public PurchaserProfileMapper get() {
    return newInstance();
  }

  public static ModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }
  
  public static PurchaserProfileMapper newInstance() {
    return new PurchaserProfileMapper();
  }

  /**
   * The holder class is initialised on the first getInstance call, so the single factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final ModelFactory INSTANCE = new ModelFactory();
  }
}
