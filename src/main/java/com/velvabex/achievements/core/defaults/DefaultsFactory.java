/*
 * Supplies AchievementResponseMapper instances through the Factory interface: create always hands
 * back one shared factory object, while every get call builds a fresh mapper.
 */
package com.velvabex.achievements.core.defaults;

import dagger.internal.Factory;

public final class DefaultsFactory implements Factory<AchievementResponseMapper> {
  @Override
  public AchievementResponseMapper get() {
    return newInstance();
  }

  public static DefaultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementResponseMapper newInstance() {
    return new AchievementResponseMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultsFactory INSTANCE = new DefaultsFactory();
  }
}
