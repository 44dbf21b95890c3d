package com.velvabex.ads.presentation.presenter;

import com.velvabex.ads.presentation.impl.AdsInfoPresenter;

import dagger.internal.Factory;

/**
 * One shared factory instance; get() builds a new AdsInfoPresenter on every call.
 */
public final class BidderScreenFactory implements Factory<AdsInfoPresenter> {
  @Override
  public AdsInfoPresenter get() {
    return newInstance();
  }

  public static BidderScreenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsInfoPresenter newInstance() {
    return new AdsInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final BidderScreenFactory INSTANCE = new BidderScreenFactory();
  }
}
