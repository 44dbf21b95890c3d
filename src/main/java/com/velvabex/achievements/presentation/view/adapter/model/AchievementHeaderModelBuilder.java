/*
 * Chainable builder contract for the achievements header model, declaring setHeaderTitle.
 */
package com.velvabex.achievements.presentation.view.adapter.model;

public interface AchievementHeaderModelBuilder {
  AchievementHeaderModelBuilder setHeaderTitle(CharSequence title);
}
