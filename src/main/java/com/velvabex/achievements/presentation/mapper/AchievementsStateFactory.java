/*
 * Dagger factory for AchievementMapper: create() always returns one shared factory, while get()
 * and newInstance() build a new mapper on every call.
 */
package com.velvabex.achievements.presentation.mapper;

import dagger.internal.Factory;

public final class AchievementsStateFactory implements Factory<AchievementMapper> {
  @Override
  public AchievementMapper get() {
    return newInstance();
  }

  public static AchievementsStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementMapper newInstance() {
    return new AchievementMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, under
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AchievementsStateFactory INSTANCE = new AchievementsStateFactory();
  }
}
