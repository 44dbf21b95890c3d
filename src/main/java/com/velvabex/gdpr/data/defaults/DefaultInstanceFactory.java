/*
 * Dagger factory that returns a brand-new GdprRuleMapper on every get call, while the factory
 * object itself is a lazily created singleton.
 */
package com.velvabex.gdpr.data.defaults;

import dagger.internal.Factory;

/**
 * GdprRuleMapper instance factory
 */
public final class DefaultInstanceFactory implements Factory<GdprRuleMapper> {
  @Override
  public GdprRuleMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on first access, so create() gets one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
  }

  public static DefaultInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprRuleMapper newInstance() {
    return new GdprRuleMapper();
  }
}
