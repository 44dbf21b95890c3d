/*
 * Chainable builder contract implemented by AchievementEpoxyModel; each method returns the builder
 * so several values can be set in one expression.
 */
package com.velvabex.achievements.presentation.view.adapter.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AchievementModelBuilder {
  AchievementModelBuilder iconTransitionName(String iconTransitionName);

  AchievementModelBuilder progressTransitionName(String progressTransitionName);

  AchievementModelBuilder icon(String icon);

  /**
   * Implemented as the model's maximum progress, while currentProgress sets its progress.
   */
  AchievementModelBuilder totalProgress(int totalProgress);

  /**
   * Stored as the model's selected flag.
   */
  AchievementModelBuilder achieveIsOpened(boolean achieveIsOpened);

  AchievementModelBuilder description(CharSequence text);

  AchievementModelBuilder title(String title);

  AchievementModelBuilder currentProgress(int currentProgress);

  /**
   * A Kotlin no-argument callback; model equality checks only whether one is set.
   */
  AchievementModelBuilder onClick(Function0<Unit> onClick);
}
