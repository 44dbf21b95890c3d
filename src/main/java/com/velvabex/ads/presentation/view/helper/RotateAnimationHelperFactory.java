package com.velvabex.ads.presentation.view.helper;

import com.velvabex.ads.bidding.animation.RotateAnimationHelper;

import dagger.internal.Factory;

/**
 * One shared factory instance; get() builds a new RotateAnimationHelper on every call.
 */
public final class RotateAnimationHelperFactory implements Factory<RotateAnimationHelper> {
  @Override
  public RotateAnimationHelper get() {
    return newInstance();
  }

  public static RotateAnimationHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RotateAnimationHelper newInstance() {
    return new RotateAnimationHelper();
  }

  private static final class InstanceHolder {
    private static final RotateAnimationHelperFactory INSTANCE = new RotateAnimationHelperFactory();
  }
}
