/*
 * Produces a new PurchaserMapper on each get call, wrapping a PurchaserProfileMapper fetched from
 * the stored provider at that moment.
 */
package com.velvabex.lottery.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<PurchaserMapper> {
  private final Provider<PurchaserProfileMapper> provider;

  public StateFactory(Provider<PurchaserProfileMapper> provider) {
    this.provider = provider;
  }

  public static StateFactory create(Provider<PurchaserProfileMapper> provider) {
    return new StateFactory(provider);
  }

  public static PurchaserMapper newInstance(PurchaserProfileMapper provider) {
    return new PurchaserMapper(provider);
  }

  @Override
  public PurchaserMapper get() {
    // Each call asks the provider again, so separate mappers share a PurchaserProfileMapper only
    // if that provider returns the same one.
    return newInstance(provider.get());
  }
}
