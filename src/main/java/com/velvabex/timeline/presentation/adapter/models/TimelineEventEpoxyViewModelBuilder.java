/*
 * Declares the chainable setters that TimelineEventEpoxyViewModel implements, each returning the
 * builder so a row can be configured in one chain; the implementation maps several of them onto
 * differently named fields.
 */
package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link TimelineEventEpoxyViewModel}s.
 */
public interface TimelineEventEpoxyViewModelBuilder {
  
  TimelineEventEpoxyViewModelBuilder avatarUrl(String avatarUrl);

  TimelineEventEpoxyViewModelBuilder avatarPreview(String avatarPreview);

  TimelineEventEpoxyViewModelBuilder urlPreview(String urlPreview);

  /**
   * The implementation stores this as the preview animation URL.
   */
  TimelineEventEpoxyViewModelBuilder postText(String postText);

  TimelineEventEpoxyViewModelBuilder time(String time);

  TimelineEventEpoxyViewModelBuilder text(SpannableString text);

  TimelineEventEpoxyViewModelBuilder onClickListener(
      Function0<Unit> onClickListener);

  TimelineEventEpoxyViewModelBuilder id(CharSequence key);

  /**
   * The implementation stores this as the preview click action, and onTimeClickListener as the
   * avatar click action.
   */
  TimelineEventEpoxyViewModelBuilder onTextClickListener(Function0<Unit> onTextClickListener);

  TimelineEventEpoxyViewModelBuilder onTimeClickListener(Function0<Unit> onTimeClickListener);

  TimelineEventEpoxyViewModelBuilder backgroundResId(int backgroundResId);

  TimelineEventEpoxyViewModelBuilder drawableResId(int drawableResId);
}
