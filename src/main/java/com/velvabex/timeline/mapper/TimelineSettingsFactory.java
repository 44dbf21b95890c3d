/*
 * Supplies dependency-free VerifyRequestMapper instances. create hands out one shared factory held
 * by a nested holder class, which is initialised on first use. get builds a new mapper on every
 * call.
 */
package com.velvabex.timeline.mapper;

import dagger.internal.Factory;

public final class TimelineSettingsFactory implements Factory<VerifyRequestMapper> {
  @Override
  public VerifyRequestMapper get() {
    return newInstance();
  }

  public static TimelineSettingsFactory create() {
    return TimelineSettingsHolder.INSTANCE;
  }

  public static VerifyRequestMapper newInstance() {
    return new VerifyRequestMapper();
  }

  private static final class TimelineSettingsHolder {
    private static final TimelineSettingsFactory INSTANCE = new TimelineSettingsFactory();
  }
}
