/*
 * Declares the chainable setters that TimelineDoubleAvatarViewModel implements; each returns the
 * builder so calls can be strung together, and the implementation narrows the return type to the
 * concrete model.
 */
package com.velvabex.timeline.presentation.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link TimelineDoubleAvatarViewModel}s.
 */
public interface TimelineDoubleAvatarViewModelBuilder {
  
  TimelineDoubleAvatarViewModelBuilder bottomAvatarUrl(String bottomAvatarUrl);

  TimelineDoubleAvatarViewModelBuilder topAvatarUrl(String topAvatarUrl);

  TimelineDoubleAvatarViewModelBuilder titleText(String titleText);

  TimelineDoubleAvatarViewModelBuilder time(String time);

  TimelineDoubleAvatarViewModelBuilder subTitleText(String subTitleText);

  TimelineDoubleAvatarViewModelBuilder onClickListener(
      Function0<Unit> onClickListener);

  TimelineDoubleAvatarViewModelBuilder id(CharSequence key);

  /**
   * The implementation stores this as the placeholder resource that equals and toString read.
   */
  TimelineDoubleAvatarViewModelBuilder drawableResId(int drawableResId);
}
