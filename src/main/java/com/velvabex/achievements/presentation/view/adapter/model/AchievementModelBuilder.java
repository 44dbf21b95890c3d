package com.velvabex.achievements.presentation.view.adapter.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each setter returns the builder, so calls on one model can be chained.
 */
public interface AchievementModelBuilder {
  AchievementModelBuilder setIconTransitionName(String iconTransitionName);

  AchievementModelBuilder setProgressTransitionName(String progressTransitionName);

  AchievementModelBuilder setSubtitle(String subtitle);

  AchievementModelBuilder setTotalProgress(int totalProgress);

  AchievementModelBuilder setAchieveIsOpened(boolean achieveIsOpened);

  AchievementModelBuilder setDescription(CharSequence text);

  AchievementModelBuilder setTitle(String title);

  AchievementModelBuilder setCurrentProgress(int currentProgress);

  /**
   * The callback takes no arguments and returns Unit, so a Kotlin lambda can be passed directly.
   */
  AchievementModelBuilder setOnClick(Function0<Unit> onClick);
}
