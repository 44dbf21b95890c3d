/*
 * Declares the chainable setters for a text timeline item: a plain String or
 * SpannableStringBuilder form of the text, text-click, time-click and bind callbacks, and a key;
 * each setter returns the builder for chaining.
 */
package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link TimelineTextViewModel}s.
 */
public interface TimelineTextViewModelBuilder {
  
  TimelineTextViewModelBuilder text(String text);

  TimelineTextViewModelBuilder spannedText(SpannableStringBuilder spannedText);

  TimelineTextViewModelBuilder onTextClickListener(Function0<Unit> onTextClickListener);

  TimelineTextViewModelBuilder onTimeClickListener(Function0<Unit> onTimeClickListener);

  TimelineTextViewModelBuilder id(CharSequence key);

  TimelineTextViewModelBuilder onBindListener(Function0<Unit> onBindListener);
}
