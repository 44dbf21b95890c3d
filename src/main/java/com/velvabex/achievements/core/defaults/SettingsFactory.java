/*
 * Supplies AchievementModelMapper instances: create returns one lazily built shared factory, and
 * each get or newInstance call constructs a new mapper with no arguments.
 */
package com.velvabex.achievements.core.defaults;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<AchievementModelMapper> {
  @Override
  public AchievementModelMapper get() {
    return newInstance();
  }

  public static SettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementModelMapper newInstance() {
    return new AchievementModelMapper();
  }

  private static final class InstanceHolder {
    private static final SettingsFactory INSTANCE = new SettingsFactory();
  }
}
