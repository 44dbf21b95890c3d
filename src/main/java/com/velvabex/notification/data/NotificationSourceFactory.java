/*
 * Dagger factory that gives a new TargetMessageMapper on every get or newInstance call, while
 * create always returns the same factory object held in the nested holder.
 */
package com.velvabex.notification.data;

import dagger.internal.Factory;

public final class NotificationSourceFactory implements Factory<TargetMessageMapper> {
  public static NotificationSourceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TargetMessageMapper newInstance() {
    return new TargetMessageMapper();
  }

  @Override
  public TargetMessageMapper get() {
    return newInstance();
  }

  // Holds the shared factory instance, created on first use.
  private static final class SingletonHolder {
    private static final NotificationSourceFactory INSTANCE = new NotificationSourceFactory();
  }
}
